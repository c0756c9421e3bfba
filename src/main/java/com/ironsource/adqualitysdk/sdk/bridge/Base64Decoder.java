/*
 * Decodes a Base64-style string into bytes using a table-driven state machine. Each input byte
 * indexes Base64Table.table. Non-negative entries are 6-bit values, -1 entries are skipped, and -2
 * entries end a partial group. Any other negative entry makes the input malformed and raises
 * IllegalArgumentException. Whole groups of four valid characters go through a fast path,
 * everything else is handled one character at a time by decoderState, and leftover bits are
 * flushed after the loop.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Base64Decoder {
    public static byte[] decodeBase64(String s) {
        // Bytes come from the platform default charset, and each byte indexes the table by its
        // unsigned value.
        byte[] bytes = s.getBytes();
        int inputLength = bytes.length;

        // This is an upper bound, because four characters carry 24 bits; for example, 8 characters
        // allow 6 bytes. The result is trimmed at the end when skipped characters or a short tail
        // yield fewer.
        int outputLength = (inputLength * 3) / 4;
        byte[] outputBuffer = new byte[outputLength];
        int inputIndex = 0;
        // States 0 to 3 count the 6-bit values held in accumulatedBits. State 4 means one -2
        // followed two values and a second -2 is required. State 5 means the group is closed.
        int decoderState = 0;
        int accumulatedBits = 0;
        int outputIndex = 0;

        // Malformed input leaves this block through "break outer" and ends in the exception below
        outer:
        {
            scan:
            while (true) {
                if (inputIndex >= inputLength) break;

                if (decoderState == 0) {
                    // Fast path: decode whole groups of four valid characters at once
                    while (true) {
                        int nextIndex = inputIndex + 4;
                        if (nextIndex <= inputLength) {
                            int b0 = Base64Table.table[bytes[inputIndex] & 0xFF] << 18;
                            int b1 = Base64Table.table[bytes[inputIndex + 1] & 0xFF] << 12;
                            int b2 = Base64Table.table[bytes[inputIndex + 2] & 0xFF] << 6;
                            int b3 = Base64Table.table[bytes[inputIndex + 3] & 0xFF];

                        // OR-ing keeps the result negative if any entry was negative, so one sign
                        // test checks all four. For example, values 1, 2, 3, 4 give 0x0420C4,
                        // which becomes the bytes 0x04, 0x20, 0xC4.
                        accumulatedBits = b3 | b0 | b1 | b2;

                            if (accumulatedBits >= 0) {
                                outputBuffer[outputIndex + 2] = (byte) accumulatedBits;
                                outputBuffer[outputIndex + 1] = (byte) (accumulatedBits >> 8);
                                outputBuffer[outputIndex] = (byte) (accumulatedBits >> 16);
                                outputIndex += 3;
                                inputIndex = nextIndex;
                                continue;
                            }
                        }

                        // If the input ended exactly on a group boundary, decoding is done.
                        // Otherwise the remaining bytes go through the per-character switch:
                        // either a tail shorter than four, or a group containing a non-value.
                        if (inputIndex >= inputLength) {
                            break scan;
                        }
                        break;
                    }
                }

                int inputIndex2 = inputIndex + 1;
                int base64Value = Base64Table.table[bytes[inputIndex] & 0xFF];

                switch (decoderState) {
                    case 0:
                        if (base64Value >= 0) {
                            inputIndex = inputIndex2;
                            decoderState++;
                            accumulatedBits = base64Value;
                            break;
                        }
                        if (base64Value != -1) break outer;
                        inputIndex = inputIndex2;
                        break;

                    case 1:
                        if (base64Value < 0) {
                            if (base64Value != -1) break outer;
                            inputIndex = inputIndex2;
                            break;
                        }
                        accumulatedBits = (accumulatedBits << 6) | base64Value;
                        decoderState++;
                        inputIndex = inputIndex2;
                        break;

                    case 2:
                        if (base64Value < 0) {
                            if (base64Value == -2) {
                                // Two values hold 12 bits, so with a -2 only the top 8 bits become
                                // a byte and the low 4 bits are dropped.
                                outputBuffer[outputIndex] = (byte) (accumulatedBits >> 4);
                                decoderState = 4;
                                outputIndex++;
                                inputIndex = inputIndex2;
                            } else {
                                if (base64Value != -1) break outer;
                                inputIndex = inputIndex2;
                            }
                        } else {
                            accumulatedBits = (accumulatedBits << 6) | base64Value;
                            decoderState++;
                            inputIndex = inputIndex2;
                        }
                        break;

                    case 3:
                        if (base64Value >= 0) {
                        accumulatedBits = (accumulatedBits << 6) | base64Value;
                        outputBuffer[outputIndex + 2] = (byte) accumulatedBits;
                        outputBuffer[outputIndex + 1] = (byte) (accumulatedBits >> 8);
                        outputBuffer[outputIndex] = (byte) (accumulatedBits >> 16);
                            outputIndex += 3;
                            inputIndex = inputIndex2;
                            decoderState = 0;
                        } else if (base64Value == -2) {
                            // Three values hold 18 bits, giving two bytes from bits 17 to 2; the
                            // low 2 bits are dropped.
                            outputBuffer[outputIndex + 1] = (byte) (accumulatedBits >> 2);
                            outputBuffer[outputIndex] = (byte) (accumulatedBits >> 10);
                            outputIndex += 2;
                            inputIndex = inputIndex2;
                            decoderState = 5;
                        } else {
                            if (base64Value != -1) break outer;
                            inputIndex = inputIndex2;
                        }
                        break;

                    case 4:
                        if (base64Value == -2) {
                        decoderState++;
                            inputIndex = inputIndex2;
                        } else {
                            if (base64Value != -1) break outer;
                            inputIndex = inputIndex2;
                        }
                        break;

                    case 5:
                        // Once a group is closed, only skipped entries may follow, and any value
                        // or further -2 is malformed.
                        if (base64Value == -1) {
                            inputIndex = inputIndex2;
                        } else {
                            break outer;
                        }
                        break;

                    default:
                        inputIndex = inputIndex2;
                        break;
                }
            }

            // A single leftover value (6 bits) cannot form a byte, and a lone -2 after two values
            // leaves the group incomplete, so both cases fail.
            if (decoderState == 1 || decoderState == 4) {
                break outer;
            }

            // A tail without -2 entries is still accepted: two trailing values emit one byte and
            // three emit two, the same as on the -2 path.
            switch (decoderState) {
                case 2:
                    outputBuffer[outputIndex] = (byte) (accumulatedBits >> 4);
                    outputIndex++;
                    break;
                case 3:
                    outputBuffer[outputIndex] = (byte) (accumulatedBits >> 10);
                    outputIndex++;
                    outputBuffer[outputIndex] = (byte) (accumulatedBits >> 2);
                    outputIndex++;
                    break;
                default:
                    break;
            }

            if (outputIndex != outputLength) {
                byte[] trimmed = new byte[outputIndex];
                System.arraycopy(outputBuffer, 0, trimmed, 0, outputIndex);
                return trimmed;
            }
            return outputBuffer;
        }
        throw new IllegalArgumentException(StringFog.decrypt("", ""));
    }
}
