/*
 * Package-private callback that takes two strings and can be written as a lambda.
 */
package com.altato.jiankeyoupin;

@FunctionalInterface
interface StringPairCallback {
   void accept(String first, String second);
}
