package unnamed;

import kotlin.text.StringsKt;

public abstract class NumberParsing {

    // Checks whether the trimmed input has the shape of a decimal or hexadecimal
    // floating-point literal, NaN or Infinity, with an optional f/d suffix.
    public static final boolean isFloatLiteral(String input) {
        // Characters at or below a space are trimmed from both ends, so empty or blank input
        // returns false.
        int start = 0;
        int end = input.length() - 1;
        while (start <= end && input.charAt(start) <= ' ') {
            start++;
        }
        if (start <= end) {
            while (end > start && input.charAt(end) <= ' ') {
                end--;
            }
            // At most one leading sign is skipped, and a sign alone leaves start past end and
            // returns false.
            char sign = input.charAt(start);
            if (sign == '+' || sign == '-') {
                start++;
            }
            if (start <= end) {
                boolean isHex = false;
                if (input.charAt(start) == '0') {
                    int next = start + 1;
                    // A lone 0, with or without a sign, is accepted at once.
                    if (next > end) return true;
                    // OR-ing with a space lowercases an ASCII letter, so x and X both match.
                    if ((input.charAt(next) | ' ') == 'x') {
                        start += 2;
                        int pos = start;
                        while (pos <= end) {
                            char c = input.charAt(pos);
                            // Masking to 16 bits turns characters below '0' or 'a' into large
                            // values, so each test is a single unsigned range check. '/' gives
                            // 0xFFFF, which is not a digit.
                            if ((c - '0' & 0xFFFF) >= 10 && ((c | ' ') - 'a' & 0xFFFF) >= 6) {
                                break;
                            }
                            pos++;
                        }
                        boolean hasIntDigits = start != pos;
                        if (pos <= end) {
                            boolean hasFractionDigits = false;
                            if (input.charAt(pos) == '.') {
                                pos++;
                                int fractionEnd = pos;
                                while (fractionEnd <= end) {
                                    char c = input.charAt(fractionEnd);
                                    if ((c - '0' & 0xFFFF) >= 10 && ((c | ' ') - 'a' & 0xFFFF) >= 6) {
                                        break;
                                    }
                                    fractionEnd++;
                                }
                                hasFractionDigits = pos != fractionEnd;
                                pos = fractionEnd;
                            }
                            // Digits are needed before or after the point. On success, start then
                            // points at the character that must be the p exponent marker.
                            start = hasIntDigits || hasFractionDigits ? pos : -1;
                        } else {
                            // a hexadecimal literal needs a binary exponent
                            start = -1;
                        }
                        // A hexadecimal mantissa that reaches the end without an exponent, such as
                        // 0x1A, is rejected here.
                        if (start == -1 || start > end) {
                            return false;
                        }
                        isHex = true;
                    }
                }
                if (!isHex) {
                    int pos = start;
                    while (pos <= end && (input.charAt(pos) - '0' & 0xFFFF) < 10) {
                        pos++;
                    }
                    boolean hasIntDigits = start != pos;
                    // Plain digits such as 42 end the scan and return true below.
                    if (pos > end) {
                        start = pos;
                    } else {
                        boolean hasFractionDigits;
                        if (input.charAt(pos) == '.') {
                            pos++;
                            start = pos;
                            while (start <= end && (input.charAt(start) - '0' & 0xFFFF) < 10) {
                                start++;
                            }
                            hasFractionDigits = pos != start;
                        } else {
                            start = pos;
                            hasFractionDigits = false;
                        }
                        // Text such as NaN or -Infinity gets here with no digits, and the keyword
                        // is chosen by the remaining length (3 or 8 characters).
                        if (!hasIntDigits && !hasFractionDigits) {
                            // without any digits only NaN or Infinity can follow
                            String keyword;
                            if (end == start + 2) {
                                keyword = "NaN";
                            } else if (end == start + 7) {
                                keyword = "Infinity";
                            } else {
                                keyword = null;
                            }
                            if (keyword == null || StringsKt.indexOf(input, keyword, start, false) != start) {
                                start = -1;
                            } else {
                                // end + 1 marks the whole text as consumed, so the check below
                                // returns true.
                                start = end + 1;
                            }
                        }
                    }
                    if (start == -1) {
                        return false;
                    }
                    if (start > end) {
                        return true;
                    }
                }
                // start now points at the first character after the mantissa. In 1.5e3f that is e,
                // and the exponent digits then run up to the final f.
                int markerStart = start + 1;
                int marker = input.charAt(start) | ' ';
                if (marker == (isHex ? 'p' : 'e')) {
                    if (markerStart > end) {
                        return false;
                    }
                    if (input.charAt(markerStart) == '+' || input.charAt(markerStart) == '-') {
                        markerStart = start + 2;
                        if (markerStart > end) {
                            return false;
                        }
                    }
                    while (markerStart <= end && (input.charAt(markerStart) - '0' & 0xFFFF) < 10) {
                        markerStart++;
                    }
                    // After the exponent digits, only a single f or d suffix may remain at the
                    // very end.
                    if (markerStart <= end) {
                        if (markerStart != end) {
                            return false;
                        }
                        int suffix = input.charAt(markerStart) | ' ';
                        if (suffix != 'f' && suffix != 'd') {
                            return false;
                        }
                    }
                } else {
                    // Without an exponent, only a decimal mantissa followed by exactly one f or d
                    // suffix passes, so 2.5d is accepted and 1.5x is not.
                    boolean isSuffix = marker == 'f' || marker == 'd';
                    if (isHex || !isSuffix || markerStart <= end) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for a null input, when the shape check fails or when Double.parseDouble rejects
     * the text.
     */
    public static Double toDoubleOrNull(String input) {
        try {
            // Checking for null first keeps isFloatLiteral from being called on a null string.
            return input != null && isFloatLiteral(input) ? Double.parseDouble(input) : null;
        } catch (NumberFormatException invalid) {
            return null;
        }
    }
}
