// Stand-in for a provider interface (one get()) that R8 placed in Cronet's package; merged code
// implements it. Nothing of Cronet.
package org.chromium.net;

public interface u2bd_2 {
    Object get();
}
