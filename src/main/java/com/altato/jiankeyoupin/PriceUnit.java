/*
 * Maps integer price-unit codes to display suffixes per day, hour, month or count. None (code -1,
 * empty text) is the fallback.
 */
package com.altato.jiankeyoupin;

public enum PriceUnit {
   None(-1, ""),
   YUAN_DAY(1, "元/天"),
   YUAN_HOUR(2, "元/时"),
   YUAN_MONTH(3, "元/月"),
   YUAN_PER_COUNT(4, "元/次");

   private int code;
   private String desc;

   private PriceUnit(int code, String desc) {
      this.code = code;
      this.desc = desc;
   }

   /**
    * Checks every constant, None included, so isValid(-1) returns true.
    */
   public static boolean isValid(Integer value) {
      PriceUnit[] units = values();
      int count = units.length;

      for(int i = 0; i < count; ++i) {
         if (units[i].code == value) {
            return true;
         }
      }

      return false;
   }

   public int getCode() {
      return this.code;
   }

   public String getDesc() {
      return this.desc;
   }

   /**
    * These setters change the shared enum constant, which changes what valueOf and isValid match
    * for every caller.
    */
   public void setCode(int code) {
      this.code = code;
   }

   public void setDesc(String desc) {
      this.desc = desc;
   }

   /**
    * Null and unknown codes both return None, so valueOf(2) gives YUAN_HOUR and valueOf(9) gives
    * None.
    */
   public static PriceUnit valueOf(Integer value) {
      PriceUnit unit;
      if (value == null) {
         unit = None;
         return unit;
      } else {
         PriceUnit[] units = values();
         int count = units.length;

         for(int i = 0; i < count; ++i) {
            unit = units[i];
            if (unit.code == value) {
               return unit;
            }
         }

         return None;
      }
   }
}
