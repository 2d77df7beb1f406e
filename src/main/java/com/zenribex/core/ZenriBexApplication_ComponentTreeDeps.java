/*
 * Declares an empty final class: it has no members, state or behavior, and cannot be subclassed.
 */
package com.zenribex.core;

public final class ZenriBexApplication_ComponentTreeDeps {
}
