// Stand-in: authlib.
package com.mojang.authlib;
import java.util.*;
public record GameProfile(UUID id, String name) {
}
