/*
 * Samples a rectangular grid of bits from an image through a perspective transform. The
 * point-based overload builds the transform from two quadrilaterals and delegates to sampleGrid.
 * sampleGrid maps the centre of each grid cell, one row at a time, into image coordinates and
 * passes them through checkAndNudgePoints. It then copies the image bit at each mapped point into
 * a new dimensionX by dimensionY matrix.
 */
package com.altato.jiankeyoupin;

public final class GridSampler extends GridSamplerBase {

  @Override
  public BitMatrix sampleGridFromPoints(BitMatrix image,
                                        int dimensionX,
                                        int dimensionY,
                                        float p1ToX, float p1ToY,
                                        float p2ToX, float p2ToY,
                                        float p3ToX, float p3ToY,
                                        float p4ToX, float p4ToY,
                                        float p1FromX, float p1FromY,
                                        float p2FromX, float p2FromY,
                                        float p3FromX, float p3FromY,
                                        float p4FromX, float p4FromY) throws NotFoundException {
    PerspectiveTransform transform = PerspectiveTransform.quadToQuad(
        p1ToX, p1ToY, p2ToX, p2ToY, p3ToX, p3ToY, p4ToX, p4ToY,
        p1FromX, p1FromY, p2FromX, p2FromY, p3FromX, p3FromY, p4FromX, p4FromY);

    return sampleGrid(image, dimensionX, dimensionY, transform);
  }

  @Override
  public BitMatrix sampleGrid(BitMatrix image, int dimensionX, int dimensionY, PerspectiveTransform transform)
      throws NotFoundException {
    // Non-positive dimensions give a not-found result instead of an empty matrix.
    if (dimensionX <= 0 || dimensionY <= 0) {
      throw NotFoundException.getNotFoundInstance();
    }
    BitMatrix bits = new BitMatrix(dimensionX, dimensionY);
    // Holds interleaved x,y pairs for one row and is reused for every row: index 2k holds the x of
    // column k and 2k+1 its y.
    float[] points = new float[2 * dimensionX];
    for (int y = 0; y < dimensionY; y++) {
      int max = points.length;
      float iValue = (float) y + 0.5f;
      for (int x = 0; x < max; x += 2) {
        // Uses cell centres, so column 3 of row 0 becomes the point (3.5, 0.5) before the
        // transform is applied.
        points[x] = (float) (x / 2) + 0.5f;
        points[x + 1] = iValue;
      }
      // Transforms the whole row in place, replacing grid coordinates with image coordinates
      // before the bits are read.
      transform.transformPoints(points);
      checkAndNudgePoints(image, points);
      try {
        for (int x = 0; x < max; x += 2) {
          if (image.get((int) points[x], (int) points[x + 1])) {
            bits.set(x / 2, y);
          }
        }
      } catch (ArrayIndexOutOfBoundsException aioobe) {
        // a skewed transform can map some sample points outside the image
        throw NotFoundException.getNotFoundInstance();
      }
    }
    return bits;
  }
}
