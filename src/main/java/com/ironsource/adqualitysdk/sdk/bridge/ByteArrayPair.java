/*
 * Holder for two byte arrays that compares them by content rather than by reference. Two pairs
 * holding equal bytes are therefore equal and hash alike, which lets them work as map or set keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class ByteArrayPair {
   public final byte[] first;
   public final byte[] second;

   public ByteArrayPair(byte[] first, byte[] second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ByteArrayPair)) {
         return false;
      } else {
         ByteArrayPair pair = (ByteArrayPair)other;
         // Arrays.equals compares element by element and treats two null arrays as equal.
         if(!Arrays.equals(this.first, pair.first)) {
            return false;
         } else {
            return Arrays.equals(this.second, pair.second);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the hashes as 31*h(first)+h(second); for example, hashes 2 and 5 give 67. A null
      // array hashes to 0.
      int firstHash = Arrays.hashCode(this.first) * 31;
      int secondHash = Arrays.hashCode(this.second);
      return firstHash + secondHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The output is a decrypted prefix, the first array's elements, a decrypted separator, the
      // second array's elements and a closing brace.
      builder.append(StringFog.decrypt("", ""));
      builder.append(Arrays.toString(this.first));
      builder.append(StringFog.decrypt("", ""));
      builder.append(Arrays.toString(this.second));
      builder.append('}');
      return builder.toString();
   }
}
