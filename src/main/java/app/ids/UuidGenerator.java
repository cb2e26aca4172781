/*
 * Produces time-ordered UUIDs. A millisecond timestamp fills the high 48 bits, and ten shared
 * random bytes fill the rest. A global lock serialises access to the timestamp and the shared
 * bytes.
 */
package app.ids;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

public abstract class UuidGenerator {
   public static final SecureRandom random = new SecureRandom();
   public static final ReentrantLock lock = new ReentrantLock();
   public static final byte[] randomBytes = new byte[10];
   /**
    * Starts at -1, so the first call takes the branch that draws fresh random bytes.
    */
   public static long lastTimestamp = -1L;

   // Version 7 UUID: millisecond timestamp plus random bits; within the same millisecond the random bits are incremented.
   public static final UUID nextUuid() {
      long timestamp = System.currentTimeMillis();
      UUID result;
      ReentrantLock currentLock = lock;
      currentLock.lock();

      try {
         if (timestamp == lastTimestamp) {
            boolean overflow = true;

            // Treats the ten bytes as one big-endian counter: it adds 1 to byte 9 and carries left
            // while a byte wraps from 0xFF (-1) to 0. For example, the ending 0x12,0xFF becomes
            // 0x13,0x00.
            for(int i = 9; -1 < i; --i) {
               if (overflow) {
                  overflow = randomBytes[i]++ == -1;
               }
            }

            // Still true only if all ten bytes were 0xFF and wrapped to zero.
            if (overflow) {
               throw new IllegalStateException("overflow on same millisecond");
            }
         } else {
            lastTimestamp = timestamp;
            random.nextBytes(randomBytes);
         }

         long msb = (long)(randomBytes[0] & 255) << 8 | (long)(randomBytes[1] & 255);
         // Bytes 2 to 5 form the high half and bytes 6 to 9 the low half. The shift pair clears
         // the sign extension from the second readInt.
         long lsb = (long)readInt(2, randomBytes) << 32 | (long)readInt(6, randomBytes) << 32 >>> 32;
         // ANDing with -61441 (~0xF000) and ORing 28672 (0x7000) sets the four version bits to 7.
         // In the low word, the top two bits are replaced with binary 10, leaving 62 random bits.
         UUID u = new UUID(timestamp << 16 | msb & -61441L | 28672L, lsb << 2 >>> 2 | Long.MIN_VALUE);
         result = u;
      } finally {
         currentLock.unlock();
      }

      return result;
   }

   /**
    * Reads four bytes in big-endian order. The first byte is left unmasked, so the result is the
    * signed 32-bit value; for example, 0x80,0,0,0 gives -2147483648.
    */
   public static final long readInt(int offset, byte[] bytes) {
      return (long)(bytes[offset] << 24) + (long)((bytes[offset + 1] & 255) << 16) + (long)((bytes[offset + 2] & 255) << 8) + (long)(bytes[offset + 3] & 255);
   }
}
