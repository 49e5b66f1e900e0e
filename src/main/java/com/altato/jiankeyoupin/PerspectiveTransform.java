package com.altato.jiankeyoupin;

/**
 * A projective map of the plane: (u, v) goes to ((a11 u + a21 v + a31) / w, (a12 u + a22 v + a32) / w)
 * with w = a13 u + a23 v + a33.
 */
public final class PerspectiveTransform {
    private final float a11, a12, a13, a21, a22, a23, a31, a32, a33;

    private PerspectiveTransform(float a11, float a21, float a31, float a12, float a22, float a32,
                                 float a13, float a23, float a33) {
        this.a11 = a11;
        this.a12 = a12;
        this.a13 = a13;
        this.a21 = a21;
        this.a22 = a22;
        this.a23 = a23;
        this.a31 = a31;
        this.a32 = a32;
        this.a33 = a33;
    }

    /** The map taking the first quadrilateral's corners (x0,y0)..(x3,y3) to the second's. */
    public static PerspectiveTransform quadToQuad(float x0, float y0, float x1, float y1,
                                                  float x2, float y2, float x3, float y3,
                                                  float x0p, float y0p, float x1p, float y1p,
                                                  float x2p, float y2p, float x3p, float y3p) {
        PerspectiveTransform qToS = squareToQuad(x0, y0, x1, y1, x2, y2, x3, y3).adjoint();
        PerspectiveTransform sToQ = squareToQuad(x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p);
        return qToS.then(sToQ);
    }

    /** Maps (0,0), (1,0), (1,1), (0,1) to the four corners in that order. */
    private static PerspectiveTransform squareToQuad(float x0, float y0, float x1, float y1,
                                                     float x2, float y2, float x3, float y3) {
        float dx3 = x0 - x1 + x2 - x3;
        float dy3 = y0 - y1 + y2 - y3;
        if (dx3 == 0.0f && dy3 == 0.0f) {
            return new PerspectiveTransform(x1 - x0, x2 - x1, x0, y1 - y0, y2 - y1, y0, 0.0f, 0.0f, 1.0f);
        }
        float dx1 = x1 - x2;
        float dx2 = x3 - x2;
        float dy1 = y1 - y2;
        float dy2 = y3 - y2;
        float denominator = dx1 * dy2 - dx2 * dy1;
        float a13 = (dx3 * dy2 - dx2 * dy3) / denominator;
        float a23 = (dx1 * dy3 - dx3 * dy1) / denominator;
        return new PerspectiveTransform(x1 - x0 + a13 * x1, x3 - x0 + a23 * x3, x0,
                y1 - y0 + a13 * y1, y3 - y0 + a23 * y3, y0, a13, a23, 1.0f);
    }

    /** The inverse map, up to a scale factor that projective maps ignore. */
    private PerspectiveTransform adjoint() {
        return new PerspectiveTransform(a22 * a33 - a23 * a32, a23 * a31 - a21 * a33, a21 * a32 - a22 * a31,
                a13 * a32 - a12 * a33, a11 * a33 - a13 * a31, a12 * a31 - a11 * a32,
                a12 * a23 - a13 * a22, a13 * a21 - a11 * a23, a11 * a22 - a12 * a21);
    }

    /** This map followed by next. */
    private PerspectiveTransform then(PerspectiveTransform n) {
        return new PerspectiveTransform(
                a11 * n.a11 + a12 * n.a21 + a13 * n.a31,
                a21 * n.a11 + a22 * n.a21 + a23 * n.a31,
                a31 * n.a11 + a32 * n.a21 + a33 * n.a31,
                a11 * n.a12 + a12 * n.a22 + a13 * n.a32,
                a21 * n.a12 + a22 * n.a22 + a23 * n.a32,
                a31 * n.a12 + a32 * n.a22 + a33 * n.a32,
                a11 * n.a13 + a12 * n.a23 + a13 * n.a33,
                a21 * n.a13 + a22 * n.a23 + a23 * n.a33,
                a31 * n.a13 + a32 * n.a23 + a33 * n.a33);
    }

    /** Maps x,y pairs in place. */
    public void transformPoints(float[] points) {
        for (int i = 0; i < points.length - 1; i += 2) {
            float x = points[i];
            float y = points[i + 1];
            float w = a13 * x + a23 * y + a33;
            points[i] = (a11 * x + a21 * y + a31) / w;
            points[i + 1] = (a12 * x + a22 * y + a32) / w;
        }
    }
}
