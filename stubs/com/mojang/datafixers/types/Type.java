// Stand-in for the engine's Type: the data-fixer type of a serialized form (no data fixing here).
package com.mojang.datafixers.types;

public class Type<A> {
}
