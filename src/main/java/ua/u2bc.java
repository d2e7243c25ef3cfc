/*
 * Declares methods that mostly take an owner, an int index and a value; for double, short, char
 * and byte the owner is u2bbu2cb_2, as in u2bb_2, and for the rest u2c8_2. ra.u2bc is written in
 * full because the simple name means this interface.
 */
package ua;

import ta.u2c8_2;

import va.u2bbu2cb_2;

public interface u2bc {
    void ʻʻ(u2bbu2cb_2 owner, int index, short value);

    void ʼ(u2c8_2 owner);

    boolean ʼʼ(u2c8_2 owner);

    void ʽʽ(u2bbu2cb_2 owner, int index, double value);

    void ˈ(int first, int second, u2c8_2 owner);

    u2be_2 ˉ(u2bbu2cb_2 owner, int index);

    void ˋ(u2bbu2cb_2 owner, int index, char value);

    void ˎ(u2bbu2cb_2 owner, int index, byte value);

    void י(u2c8_2 owner, int index, ra.u2bc strategy, Object value);

    void ᴵ(u2c8_2 owner, int index, float value);

    void ᵔ(u2c8_2 owner, int index, boolean value);

    void ﹳ(u2c8_2 owner, int index, String value);

    void ﹶ(u2c8_2 owner, int index, ra.u2bc strategy, Object value);

    void ﾞ(u2c8_2 owner, int index, long value);
}
