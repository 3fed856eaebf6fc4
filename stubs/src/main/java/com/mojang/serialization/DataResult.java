// Replacement: DataFixerUpper.
package com.mojang.serialization;
import java.util.function.Supplier;
public class DataResult<R> {
 private final R value;
 private final String error;
 private DataResult(R value, String error) { this.value = value; this.error = error; }
 /**
  * Any RuntimeException thrown becomes the error message.
  */
 static <R> DataResult<R> of(Supplier<R> value) {
  try { return new DataResult<>(value.get(), null); } catch (RuntimeException e) { return new DataResult<>(null, e.toString()); }
 }
 public R getOrThrow() {
  if (error != null) throw new IllegalStateException(error);
  return value;
 }
}
