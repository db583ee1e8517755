/*
 * Callback with a single method, onCoordinate, that receives one Coordinate.
 */
package app.util;

public interface CoordinateCallback {

   void onCoordinate(Coordinate coordinate);
}
