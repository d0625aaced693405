/*
 * Public final class with no fields, constructors or methods.
 */
package viet.casino.bigfun;

public final class EmptyHolder
{
}
