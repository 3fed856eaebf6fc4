// Replacement: DataFixerUpper.
package com.mojang.serialization;

/** A serialised form; here every form is JSON, so the ops only tell codecs what context they run in. */
public interface DynamicOps<T> { }
