package com.obvario.nnzwyh.utils;

import com.google.gson.OooO_2;

/**
 * Adds no members; only the implemented interface OooO_2 is declared.
 */
public final class InitConfigResponseDeserializer implements OooO_2 {
}
