/*
 * Converts an Item to text by returning its getText value unchanged.
 */
package com.altato.jiankeyoupin;

public class TextConverter extends BaseConverter {
   @Override
   public String convert(Item item) {
      return item.getText();
   }
}
