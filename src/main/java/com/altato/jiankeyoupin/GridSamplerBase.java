package com.altato.jiankeyoupin;

/**
 * Reads a grid of modules out of an image through a perspective map.
 */
public abstract class GridSamplerBase {

    public abstract BitMatrix sampleGridFromPoints(BitMatrix image, int dimensionX, int dimensionY,
                                                   float p1ToX, float p1ToY, float p2ToX, float p2ToY,
                                                   float p3ToX, float p3ToY, float p4ToX, float p4ToY,
                                                   float p1FromX, float p1FromY, float p2FromX, float p2FromY,
                                                   float p3FromX, float p3FromY, float p4FromX, float p4FromY)
            throws NotFoundException;

    public abstract BitMatrix sampleGrid(BitMatrix image, int dimensionX, int dimensionY, PerspectiveTransform transform)
            throws NotFoundException;

    /**
     * Points up to one pixel outside the image are moved onto its edge; points further out mean
     * the grid does not fit the image.
     */
    protected static void checkAndNudgePoints(BitMatrix image, float[] points) throws NotFoundException {
        int width = image.getWidth();
        int height = image.getHeight();
        for (int i = 0; i < points.length - 1; i += 2) {
            float x = points[i];
            float y = points[i + 1];
            if (!(x >= -1 && x <= width && y >= -1 && y <= height)) {
                throw NotFoundException.getNotFoundInstance();
            }
            points[i] = Math.max(0, Math.min(x, width - 1));
            points[i + 1] = Math.max(0, Math.min(y, height - 1));
        }
    }
}
