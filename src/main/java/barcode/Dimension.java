/*
 * Holds a width and height compared by value; the no-argument constructor leaves both at zero.
 */
package barcode;

public final class Dimension {

  private int width;
  private int height;

  public Dimension() {
  }

  public Dimension(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Dimension) {
      Dimension other = (Dimension) o;
      return width == other.width && height == other.height;
    }

    return false;
  }

  /**
   * @return hash code
   */
  @Override
  public int hashCode() {
    // Example: 2x3 gives 2*32713+3 = 65429. Equal dimensions hash equally, and large widths wrap
    // around in int arithmetic.
    return width * 32713 + height;
  }

  /**
   * @return dimensions
   */
  @Override
  public String toString() {
    return width + "x" + height;
  }
}
