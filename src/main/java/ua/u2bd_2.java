/*
 * Declares no-argument methods returning each primitive type and String, plus owner-taking ones
 * returning u2bd_2, u2bb_2 or int.
 */
package ua;

import ta.u2c8_2;

public interface u2bd_2 {
    ya.u2be_2 ʻ();

    byte ʼʼ();

    u2bd_2 ʽʽ(u2c8_2 owner);

    u2bb_2 ʾ(u2c8_2 owner);

    int ˉ();

    long ˊ();

    short ˎ();

    float ˏ();

    int י(u2c8_2 owner);

    double ـ();

    boolean ٴ();

    char ᐧ();

    Object ᵢ(ra.u2bc strategy);

    String ﹳ();

    boolean ﾞ();
}
