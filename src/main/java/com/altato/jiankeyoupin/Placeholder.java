/*
 * Empty class with no fields or methods, so it carries no state or behavior.
 */
package com.altato.jiankeyoupin;

public class Placeholder {
}
