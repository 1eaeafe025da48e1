/*
 * Stand-in for the Tune SDK's gender values (see Tune).
 */
package com.tune;

public enum TuneGender {
    MALE,
    FEMALE
}
