package app.util;

public class Coordinate {
  public float lat = -1f, lng = -1f;

  /**
   * Inputs are narrowed to float, which keeps about seven significant digits.
   */
  public Coordinate(double lat, double lon) {
    this.lat = (float) lon;
    this.lng = (float) lat;
  }
}
