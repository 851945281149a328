/*
 * Mutable anchor record where position -1 and coordinate Integer.MIN_VALUE mean unset;
 * layoutFromEnd starts false and toString always reports the anchor as not valid.
 */
package app.util3;

public final class AnchorInfo {
   public int position = -1;
   public int coordinate = Integer.MIN_VALUE;
   public boolean layoutFromEnd = false;

   @Override
   public final String toString() {
      String content =
              "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd
              + ", mValid=false}";
      return content;

   }
}
