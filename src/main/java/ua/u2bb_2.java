/*
 * Declares value-returning methods for each primitive type, String and Object, most keyed by an
 * owner of type u2c8_2 or u2bbu2cb_2 and an int index; the two Object ones also take a ra.u2bc and
 * a previous value.
 */
package ua;

import ta.u2c8_2;

import va.u2bbu2cb_2;

public interface u2bb_2 {
    ya.u2be_2 ʻ();

    double ʻʻ(u2bbu2cb_2 owner, int index);

    void ʼ(u2c8_2 owner);

    short ʿ(u2bbu2cb_2 owner, int index);

    String ˆ(u2c8_2 owner, int index);

    u2bd_2 ˋ(u2bbu2cb_2 owner, int index);

    boolean ˑ(u2c8_2 owner, int index);

    Object ᐧᐧ(u2c8_2 owner, int index, ra.u2bc strategy, Object previous);

    byte ᴵ(u2bbu2cb_2 owner, int index);

    long ᴵᴵ(u2c8_2 owner, int index);

    char ᵎ(u2bbu2cb_2 owner, int index);

    float ᵔ(u2c8_2 owner, int index);

    Object ⁱ(u2c8_2 owner, int index, ra.u2bc strategy, Object previous);

    int ﹶ(u2c8_2 owner, int index);

    int ﾞﾞ(u2c8_2 owner);
}
