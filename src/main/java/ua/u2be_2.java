/*
 * Declares void methods taking one value of each primitive type or String, plus owner-taking
 * methods returning u2bc or this type.
 */
package ua;

import ta.u2c8_2;

public interface u2be_2 {
    /**
     * ya.u2be_2 is a separate type from this ua.u2be_2, hence the full package prefix.
     */
    ya.u2be_2 ʻ();

    u2bc ʾ(u2c8_2 owner);

    void ʿ(double value);

    void ʿʿ(String value);

    void ˆ(byte value);

    void ˊ(u2c8_2 owner, int index);

    void ˏ(long value);

    void ـ();

    u2bc ٴ(u2c8_2 owner, int index);

    void ᐧ(short value);

    u2be_2 ᐧᐧ(u2c8_2 owner);

    void ᴵᴵ(int value);

    void ᵎ(boolean value);

    void ᵢ(float value);

    void ⁱ(char value);

    void ﾞﾞ(ra.u2bc strategy, Object value);
}
