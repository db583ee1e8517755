package app.util;

public class Coordinate {
  public double x, y;

  /**
   * x is the latitude and y the longitude.
   */
  public Coordinate(double lat, double lon) {
    this.x = lat;
    this.y = lon;
  }
}
