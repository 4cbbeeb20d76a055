/*
 * Maps each KeyType ordinal to a case number, SESSION_KEY to 1 and NOT_SESSION_KEY to 2; any other
 * constant stays 0.
 */
package unnamed;

class MessageTypeSwitchMap {
   static final int[] $SwitchMap$unnamed$KeyType = new int[KeyType.values().length];

   static {
      try {
         $SwitchMap$unnamed$KeyType[KeyType.SESSION_KEY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$KeyType[KeyType.NOT_SESSION_KEY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

   }
}
