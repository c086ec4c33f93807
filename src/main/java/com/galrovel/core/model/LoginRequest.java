/*
 * Holds a username and password pair and converts it to and from kotlinx.serialization form. The
 * two-argument constructor takes both strings directly. The nested $serializer decodes both
 * strings, tracks them in a seen mask, and uses the mask constructor, which fails when either was
 * absent. Both fields are written on every encode, with no default skipping.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class LoginRequest {
    public static final LoginRequestSerializers Companion = new LoginRequestSerializers();
    public final String password;
    public final String username;

    @Override
    public final String toString() {
        return "LoginRequest(username=" + this.username + ", password=" + this.password + ")";
    }

    @Override
    public final int hashCode() {
        // 31 times username's hash plus password's hash, over the same two fields equals compares.
        return this.password.hashCode() + (this.username.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginRequest)) {
            return false;
        }
        LoginRequest that = (LoginRequest) o;
        if (!F5.k_2.a(this.username, that.username)) {
            return false;
        }
        if (!F5.k_2.a(this.password, that.password)) {
            return false;
        }
        return true;
    }

    // Both fields are required; seen must have bits 0 and 1 set.
    public LoginRequest(int seen, String username, String password) {
        if (3 != (seen & 3)) {
            app.codec.T_2.h(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.username = username;
        this.password = password;
    }

    /**
     * Each argument is passed, with its name, to F5.k_2.f before the fields are set; no seen check
     * applies on this path.
     */
    public LoginRequest(String username, String password) {
        F5.k_2.f(username, "username");
        F5.k_2.f(password, "password");
        this.username = username;
        this.password = password;
    }

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;
        static {
            // Both fields carry the false flag, matching the constructor's required mask 3. Their
            // order fixes username at index 0 and password at 1.
            app.codec.V_2 generatedDescriptor = new app.codec.V_2("com.galrovel.core.model.LoginRequest", INSTANCE, 2);
            generatedDescriptor.m("username", false);
            generatedDescriptor.m("password", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            e6.g0_2 stringSerializer = e6.g0_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final LoginRequest deserialize(Decoder decoder) {
            F5.k_2.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            d6.a input = decoder.a(descriptor);
            int seen = 0;
            String username = null;
            String password = null;
            boolean reading = true;
            // Index -1 stops the loop, 0 reads username and adds 1 to seen, 1 reads password and
            // adds 2, and any other index throws a6.f_2. Example: input holding only username
            // leaves seen 1, which the constructor rejects.
            while (reading) {
                int index = input.m(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    username = input.h(descriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new a6.f_2(index);
                    }
                    password = input.h(descriptor, 1);
                    seen |= 2;
                }
            }
            input.b(descriptor);
            return new LoginRequest(seen, username, password);
        }

        public final void serialize(Encoder encoder, LoginRequest value) {
            F5.k_2.f(encoder, "encoder");
            F5.k_2.f(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            d6.b_2 output = encoder.a(descriptor);
            // Neither string is guarded by output.z(descriptor) or a default test, because
            // decoding demands both.
            output.C(descriptor, 0, value.username);
            output.C(descriptor, 1, value.password);
            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts to LoginRequest and delegates; another type throws ClassCastException.
            serialize(encoder, (LoginRequest) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }
    }
}
