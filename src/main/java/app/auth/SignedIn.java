/*
 * Immutable auth state that carries the signed-in user, and its equality, hash and string form
 * each depend only on that user, so two instances built from equal users compare equal.
 */
package app.auth;

import F5.Intrinsics;

import com.galrovel.core.model.AuthUser;

public final class SignedIn implements AuthState {
        public final AuthUser user;

        public SignedIn(AuthUser user) {
            Intrinsics.f(user, "user");
            this.user = user;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o)
                return true;
            else if (!(o instanceof SignedIn)) {
                return false;
            }
            SignedIn other = (SignedIn) o;
            if (!Intrinsics.a(this.user, other.user)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Hashes the user alone, which keeps it consistent with equals, since equals compares
            // only the user.
            return this.user.hashCode();
        }

        @Override
        public final String toString() {
            // Renders as SignedIn(user=...), using the user's own toString for the inner part.
            StringBuilder builder = new StringBuilder("SignedIn(user=");
            builder.append(this.user);
            builder.append(')');
            return builder.toString();
        }
    }
