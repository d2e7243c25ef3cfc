// Stand-in for an ironSource SDK class (name as shipped) that merged code passes to the controller
// below. No ironSource SDK runs here, so none is ever made.
package com.ironsource;

public abstract class C8 {}
