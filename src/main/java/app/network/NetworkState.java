/*
 * Immutable value of four boolean flags with value-based equals, hashCode and toString; two
 * instances with the same four flags are equal and hash alike.
 */
package app.network;

public final class NetworkState {
   public final boolean isConnected;
   public final boolean isMetered;
   public final boolean isNotRoaming;
   public final boolean isValidated;


   /**
    * Parameter order is connected, validated, metered, not-roaming, which differs from the field
    * declaration order; positional callers must follow this signature, since swapping two booleans
    * still compiles.
    */
   public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
      this.isConnected = isConnected;
      this.isValidated = isValidated;
      this.isMetered = isMetered;
      this.isNotRoaming = isNotRoaming;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NetworkState)) {
         return false;
      } else {
         NetworkState state = (NetworkState)other;
         if(this.isConnected != state.isConnected) {
            return false;
         } else if(this.isValidated != state.isValidated) {
            return false;
         } else if(this.isMetered != state.isMetered) {
            return false;
         } else {
            return this.isNotRoaming == state.isNotRoaming;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from Boolean.hashCode(isConnected) times 31 (1231*31=38161 when true, 1237*31=38347
      // when false), folds in isValidated and then isMetered through c_2.g with 31 as the middle
      // argument, and adds Boolean.hashCode(isNotRoaming) last.
      int partial = android.support.v4.media.c_2.g(android.support.v4.media.c_2.g(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered);
      return Boolean.hashCode(this.isNotRoaming) + partial;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NetworkState(isConnected=");
      builder.append(this.isConnected);
      builder.append(", isValidated=");
      builder.append(this.isValidated);
      builder.append(", isMetered=");
      builder.append(this.isMetered);
      builder.append(", isNotRoaming=");
      builder.append(this.isNotRoaming);
      builder.append(')');
      return builder.toString();
   }
}
