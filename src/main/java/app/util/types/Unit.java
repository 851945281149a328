/*
 * Unit value object with a shared INSTANCE; toString reports kotlin.Unit.
 */
package app.util.types;

public final class Unit {
   public static final Unit INSTANCE = new Unit();

   @Override
   public final String toString() {
      return "kotlin.Unit";
   }
}
