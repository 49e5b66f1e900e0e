/*
 * detect drives the whole search. A row scan fills centers with finder candidates, each confirmed
 * by vertical, horizontal and diagonal cross-checks and merged with nearby hits into a running
 * average. The best-shaped triple is chosen and ordered, and the module size and dimension come
 * from the finder widths and spacing. Up to five dimensions are then sampled and scored on their
 * timing patterns. centers is never cleared, so a second detect on the same instance scans again
 * and merges into what the first one left.
 */
package com.altato.jiankeyoupin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Locates a QR code in a black-and-white image: finds the three finder patterns (dark:light:
 * dark:light:dark runs of 1:1:3:1:1 across both axes), works out the module size and dimension,
 * looks for the bottom-right alignment pattern, and samples the module grid through the
 * perspective those points give.
 */
public final class Detector {
    /**
     * Everywhere in this class a true pixel is treated as dark.
     */
    private final BitMatrix image;
    /**
     * handleCenter merges hits into these entries, so a centre seen on many rows stays one entry
     * whose count grows.
     */
    private final List<float[]> centers = new ArrayList<>(); // x, y, module size, count

    public Detector(BitMatrix image) {
        this.image = image;
    }

    public DetectorResult detect(Map<DecodeHintType, ?> hints) throws NotFoundException {
        findFinderPatterns();
        float[][] p = selectBestPatterns();
        float[] bottomLeft = p[0];
        float[] topLeft = p[1];
        float[] topRight = p[2];
        // Module sizes at both ends of each side, so a side seen at a slant is measured with the
        // mean module size along it.
        float tlToTr = widthAlong(topLeft, topRight) / 7f;
        float trToTl = widthAlong(topRight, topLeft) / 7f;
        float tlToBl = widthAlong(topLeft, bottomLeft) / 7f;
        float blToTl = widthAlong(bottomLeft, topLeft) / 7f;
        // Mean of the four sizes; for example finder widths of 28, 28, 30 and 30 px give 4.0, 4.0,
        // 4.29 and 4.29, a module size near 4.14.
        float moduleSize = (tlToTr + trToTl + tlToBl + blToTl) / 4f;
        // Written as a negated comparison so that a NaN size fails as well as one under a pixel.
        if (!(moduleSize >= 1f)) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Finder centres sit 3.5 modules in from each edge, so centres are dimension - 7 modules
        // apart. Each side's length is divided by its mean module size, the two sides are
        // averaged, and 7 is added; 84 px at 4 px per module on both sides gives 21 + 7 = 28.
        int estimate = Math.round((distance(topLeft, topRight) * 2f / (tlToTr + trToTl)
                + distance(topLeft, bottomLeft) * 2f / (tlToBl + blToTl)) / 2f) + 7;
        // Rounds to the nearest size of the form 17 + 4k, a remainder of 2 going up. With r =
        // (estimate - 17) & 3, r 0 keeps the value, 1 subtracts 1, 2 adds 2 and 3 adds 1, so 28
        // becomes 29. The result is never below 21.
        estimate = Math.max(21, estimate - ((estimate - 17) & 3) + ((estimate - 17) & 3) / 2 * 4);
        // The estimate can be a version off when the code is tilted; the candidate whose timing
        // patterns read best wins.
        BitMatrix bestBits = null;
        ResultPoint bestAlignment = null;
        int bestScore = -1;
        // Deltas step one version (4 modules) at a time, nearest first; the strict comparison
        // below lets a tie keep the earlier, closer candidate.
        for (int delta : new int[]{0, -4, 4, -8, 8}) {
            int dimension = estimate + delta;
            // Only 21 to 177 are QR sizes (versions 1 to 40).
            if (dimension < 21 || dimension > 177) {
                continue;
            }
            // A one-slot array so that sample can also hand back the alignment point it used.
            ResultPoint[] alignment = new ResultPoint[1];
            BitMatrix bits;
            try {
                bits = sample(topLeft, topRight, bottomLeft, dimension, moduleSize, alignment);
            } catch (NotFoundException e) {
                continue;
            }
            int score = 0;
            // The timing patterns run along index 6 from module 8 to dimension - 9, between the
            // finder separators, and are dark on even indices; each matching module scores 1.
            for (int i = 8; i < dimension - 8; i++) {
                score += (bits.get(i, 6) == (i % 2 == 0) ? 1 : 0) + (bits.get(6, i) == (i % 2 == 0) ? 1 : 0);
            }
            // Turns the score into a percentage of the 2 * (dimension - 16) modules checked; at
            // dimension 25 that is 18 modules, and 15 matches score 83.
            score = score * 100 / (2 * (dimension - 16));
            if (score > bestScore) {
                bestScore = score;
                bestBits = bits;
                bestAlignment = alignment[0];
            }
        }
        // Every candidate was out of range or failed to sample.
        if (bestBits == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint bl = new ResultPoint(bottomLeft[0], bottomLeft[1]);
        ResultPoint tl = new ResultPoint(topLeft[0], topLeft[1]);
        ResultPoint tr = new ResultPoint(topRight[0], topRight[1]);
        // The alignment point is appended only when the winning sample found one.
        return new DetectorResult(bestBits, bestAlignment == null ? new ResultPoint[]{bl, tl, tr}
                : new ResultPoint[]{bl, tl, tr, bestAlignment});
    }

    /** Samples a dimension x dimension grid; alignment[0] gets the alignment pattern used, if any. */
    private BitMatrix sample(float[] topLeft, float[] topRight, float[] bottomLeft, int dimension, float moduleSize,
                             ResultPoint[] alignment) throws NotFoundException {
        // Without an alignment pattern the fourth corner is the parallelogram completion top-right
        // - top-left + bottom-left, which ignores perspective.
        float bottomRightX = topRight[0] - topLeft[0] + bottomLeft[0];
        float bottomRightY = topRight[1] - topLeft[1] + bottomLeft[1];
        // Finder centres lie 3.5 modules in from the edges, so these grid coordinates are the ones
        // mapped onto the pattern centres.
        float dimMinusThree = dimension - 3.5f;
        float sourceBottomRight = dimMinusThree;
        // Version 1 (21 modules) has no alignment pattern.
        if (dimension > 21) {
            // The alignment centre lies at grid position dimension - 6.5, which is 3 modules short
            // of the bottom-right reference along a diagonal of dimension - 7 modules. It
            // therefore sits this fraction of the way from top-left; at dimension 25 that is 1 -
            // 3/18, about 0.83.
            float correction = 1f - 3f / (dimension - 7);
            float estX = topLeft[0] + correction * (bottomRightX - topLeft[0]);
            float estY = topLeft[1] + correction * (bottomRightY - topLeft[1]);
            // Unit vectors of the top edge and the left edge, so that looksLikeAlignment can step
            // in modules along the symbol's own axes when it is rotated.
            float[] axes = {(topRight[0] - topLeft[0]) / distance(topLeft, topRight), (topRight[1] - topLeft[1]) / distance(topLeft, topRight),
                    (bottomLeft[0] - topLeft[0]) / distance(topLeft, bottomLeft), (bottomLeft[1] - topLeft[1]) / distance(topLeft, bottomLeft)};
            // Tries search windows of 4, 8 and 16 modules, widening only while nothing is found.
            for (int allowance = 4; allowance <= 16 && alignment[0] == null; allowance <<= 1) {
                alignment[0] = findAlignment(estX, estY, moduleSize, allowance, axes);
            }
            if (alignment[0] != null) {
                bottomRightX = alignment[0].getX();
                bottomRightY = alignment[0].getY();
                // The alignment point then stands for grid coordinate dimension - 6.5 on both
                // axes.
                sourceBottomRight = dimMinusThree - 3f;
            }
        }
        // Grid points (3.5, 3.5), (dimension - 3.5, 3.5), the bottom-right reference and (3.5,
        // dimension - 3.5) are paired, in that order, with top-left, top-right, bottom-right and
        // bottom-left in the image.
        return new GridSampler().sampleGridFromPoints(image, dimension, dimension,
                3.5f, 3.5f, dimMinusThree, 3.5f, sourceBottomRight, sourceBottomRight, 3.5f, dimMinusThree,
                topLeft[0], topLeft[1], topRight[0], topRight[1], bottomRightX, bottomRightY, bottomLeft[0], bottomLeft[1]);
    }

    /**
     * Width in pixels of a finder pattern (7 modules) along the line from its centre toward
     * another centre: from the centre the pattern turns light, dark, then light at 1.5, 2.5 and
     * 3.5 modules, on both sides, whatever the rotation.
     */
    private float widthAlong(float[] from, float[] to) {
        float length = distance(from, to);
        float dx = (to[0] - from[0]) / length;
        float dy = (to[1] - from[1]) / length;
        // For example, edges 14 px away on each side of a pattern with 4 px modules give 28, which
        // detect divides by 7 to get 4.
        return halfWidth(from, dx, dy, length) + halfWidth(from, -dx, -dy, length);
    }

    /**
     * Steps half a pixel at a time from the centre and counts colour changes, starting from dark.
     * The third change is the outer edge, 3.5 modules out. The walk stops at limit, the distance
     * to the other centre.
     */
    private float halfWidth(float[] from, float dx, float dy, float limit) {
        boolean dark = true;
        int changes = 0;
        for (float t = 0; t < limit; t += 0.5f) {
            int x = (int) (from[0] + t * dx);
            int y = (int) (from[1] + t * dy);
            if (!inside(x, y)) {
                break;
            }
            if (image.get(x, y) != dark) {
                dark = !dark;
                if (++changes == 3) {
                    return t;
                }
            }
        }
        // If no edge is seen before the border or the limit, this falls back to 3.5 times the
        // pattern's averaged module size.
        return from[2] * 3.5f;
    }

    private static float distance(float[] a, float[] b) {
        return (float) Math.hypot(a[0] - b[0], a[1] - b[1]);
    }

    /**
     * Scans rows for dark:light:dark:light:dark runs. state is the index of the run being counted:
     * even states are dark, odd states light.
     */
    private void findFinderPatterns() {
        int width = image.getWidth();
        int height = image.getHeight();
        // Checks about 300 rows at most; a 1200-row image checks every fourth row, starting at row
        // 3.
        int skip = Math.max(1, height / 300);
        int[] runs = new int[5];
        for (int y = skip - 1; y < height; y += skip) {
            int state = 0;
            java.util.Arrays.fill(runs, 0);
            for (int x = 0; x < width; x++) {
                if (image.get(x, y)) {
                    // A dark pixel after a light run opens the next dark run.
                    if ((state & 1) == 1) {
                        state++;
                    }
                    runs[state]++;
                    continue;
                }
                if ((state & 1) == 0) {
                    // Light pixels before the first dark run are not counted.
                    if (state == 0 && runs[0] == 0) {
                        continue;
                    }
                    if (state == 4) {
                        // A light pixel here ends the fifth run, so all five runs are complete.
                        if (checkRatios(runs, 1, 1, 3, 1, 1) && handleCenter(runs, x, y)) {
                            // A confirmed pattern restarts counting after it.
                            java.util.Arrays.fill(runs, 0);
                            state = 0;
                        } else {
                            // Otherwise the last three runs may begin another pattern, and this
                            // light pixel starts its fourth run.
                            shift(runs);
                            state = 3;
                            runs[3] = 1;
                        }
                        continue;
                    }
                    state++;
                }
                runs[state]++;
            }
            // A pattern whose last dark run touches the right edge is still checked, with endX =
            // width.
            if (state == 4 && checkRatios(runs, 1, 1, 3, 1, 1)) {
                handleCenter(runs, width, y);
            }
        }
    }

    /** Drops the first two runs, keeping dark:light:dark as the start of the next candidate. */
    private static void shift(int[] runs) {
        runs[0] = runs[2];
        runs[1] = runs[3];
        runs[2] = runs[4];
        runs[3] = 0;
        runs[4] = 0;
    }

    /** Runs match the ratio within half a module each (1.5 for the 3-module run). */
    private static boolean checkRatios(int[] runs, int... ratio) {
        int total = 0;
        int units = 0;
        for (int i = 0; i < ratio.length; i++) {
            if (runs[i] == 0) {
                return false;
            }
            total += runs[i];
            units += ratio[i];
        }
        // Needs at least one pixel per module; runs 1, 1, 2, 1, 1 total 6, under 7, and fail.
        if (total < units) {
            return false;
        }
        float module = total / (float) units;
        float maxVariance = module / 2f;
        for (int i = 0; i < ratio.length; i++) {
            // Runs 4, 4, 12, 4, 4 give a module of 4, allowing a miss under 2 px on the outer runs
            // and under 6 px on the middle one. Runs 2, 2, 20, 2, 2 have the same total of 28 but
            // fail, since each outer run misses by 2.
            if (Math.abs(module * ratio[i] - runs[i]) >= maxVariance * ratio[i]) {
                return false;
            }
        }
        return true;
    }

    /** endX is the first pixel after the last dark run. */
    private boolean handleCenter(int[] runs, int endX, int y) {
        int total = runs[0] + runs[1] + runs[2] + runs[3] + runs[4];
        // Centre of the middle dark run: back from endX past runs 4 and 3, then half of run 2.
        float centerX = endX - runs[4] - runs[3] - runs[2] / 2f;
        // Confirms the pattern vertically; crossCheck gives an offset from y, or NaN.
        float centerY = y + crossCheck((int) centerX, y, 0, 1, runs[2], total);
        if (Float.isNaN(centerY)) {
            return false;
        }
        // Re-measures horizontally on the refined row and replaces the row scan's x with the
        // cross-check's result.
        centerX = (int) centerX + crossCheck((int) centerX, (int) centerY, 1, 0, runs[2], total);
        // A diagonal check must also pass, though its offset is not used.
        if (Float.isNaN(centerX) || Float.isNaN(crossCheck((int) centerX, (int) centerY, 1, 1, runs[2], total))) {
            return false;
        }
        float moduleSize = total / 7f;
        for (float[] c : centers) {
            // A hit within one module of an existing candidate, whose module size differs by at
            // most that candidate's size (at least 1 px), is folded in as a count-weighted mean. A
            // candidate seen 3 times at x 100 plus a new hit at 104 gives x 101.
            if (Math.abs(c[0] - centerX) <= moduleSize && Math.abs(c[1] - centerY) <= moduleSize
                    && Math.abs(c[2] - moduleSize) <= Math.max(1f, c[2])) {
                float n = c[3];
                c[0] = (c[0] * n + centerX) / (n + 1);
                c[1] = (c[1] * n + centerY) / (n + 1);
                c[2] = (c[2] * n + moduleSize) / (n + 1);
                c[3] = n + 1;
                return true;
            }
        }
        // A new candidate starts with count 1.
        centers.add(new float[]{centerX, centerY, moduleSize, 1});
        return true;
    }

    /**
     * Measures the 1:1:3:1:1 runs through (x, y) along direction (dx, dy). Returns the centre as
     * a step count from (x, y) (negative is backwards), or NaN when the runs do not match.
     */
    private float crossCheck(int x, int y, int dx, int dy, int maxCount, int originalTotal) {
        int[] runs = new int[5];
        int i = 0;
        // Walks backwards from (x, y) through the middle dark run, the light run and then the
        // outer dark run; the start pixel counts toward the middle run.
        for (int state = 2; state >= 0; state--) {
            // A run stops growing after 2 * maxCount + 1 steps, so the walk stays short across
            // large areas of one colour.
            while (inside(x + i * dx, y + i * dy) && image.get(x + i * dx, y + i * dy) == (state != 1)
                    && runs[state] <= maxCount * 2) {
                runs[state]++;
                i--;
            }
            // Reaching the border before the outer dark run fails; the outer dark run itself may
            // end at the border.
            if (!inside(x + i * dx, y + i * dy) && state > 0) {
                return Float.NaN;
            }
        }
        // Starts forward from the next pixel so the start pixel is not counted twice.
        i = 1;
        for (int state = 2; state <= 4; state++) {
            while (inside(x + i * dx, y + i * dy) && image.get(x + i * dx, y + i * dy) == (state != 3)
                    && runs[state] <= maxCount * 2) {
                runs[state]++;
                i++;
            }
            if (!inside(x + i * dx, y + i * dy) && state < 4) {
                return Float.NaN;
            }
        }
        int total = runs[0] + runs[1] + runs[2] + runs[3] + runs[4];
        // The cross-checked total must lie within 40% of the row total; a row total of 28 accepts
        // 17 to 39.
        if (5 * Math.abs(total - originalTotal) >= 2 * originalTotal || !checkRatios(runs, 1, 1, 3, 1, 1)) {
            return Float.NaN;
        }
        // i is one past the last dark run, so this is the middle run's centre, measured from the
        // start pixel.
        return i - runs[4] - runs[3] - runs[2] / 2f;
    }

    private boolean inside(int x, int y) {
        return x >= 0 && y >= 0 && x < image.getWidth() && y < image.getHeight();
    }

    /**
     * Picks the three most often seen patterns of similar size and orders them bottom-left,
     * top-left, top-right: top-left is opposite the longest side, and top-right lies clockwise
     * from it.
     */
    private float[][] selectBestPatterns() throws NotFoundException {
        if (centers.size() < 3) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Sorts centers in place, most often seen first; only a view of the first eight is paired.
        centers.sort((a, b) -> Float.compare(b[3], a[3]));
        List<float[]> candidates = centers.subList(0, Math.min(centers.size(), 8));
        float[][] best = null;
        float bestScore = Float.MAX_VALUE;
        for (int i = 0; i < candidates.size(); i++) {
            for (int j = i + 1; j < candidates.size(); j++) {
                for (int k = j + 1; k < candidates.size(); k++) {
                    float[] a = candidates.get(i);
                    float[] b = candidates.get(j);
                    float[] c = candidates.get(k);
                    float min = Math.min(a[2], Math.min(b[2], c[2]));
                    float max = Math.max(a[2], Math.max(b[2], c[2]));
                    // Finder patterns of one symbol have near-equal module sizes, so triples more
                    // than 40% apart are skipped.
                    if (max > 1.4f * min) {
                        continue;
                    }
                    float[] d = {distance(a, b), distance(b, c), distance(a, c)};
                    java.util.Arrays.sort(d);
                    // a right isosceles triangle: two equal legs, hypotenuse^2 = sum of legs^2
                    float score = Math.abs(d[2] * d[2] - d[1] * d[1] - d[0] * d[0]) / (d[2] * d[2])
                            + Math.abs(d[1] - d[0]) / d[1] + (max - min) / max;
                    // The score adds the Pythagoras error, the leg mismatch and the module-size
                    // spread, each as a ratio, so a perfect triple scores 0. The shortest side
                    // must span at least 7 modules, so two chosen patterns cannot overlap.
                    if (d[0] >= 7 * min && score < bestScore) {
                        bestScore = score;
                        best = new float[][]{a, b, c};
                    }
                }
            }
        }
        // Also rejects a best triple that is still too far from the expected shape.
        if (best == null || bestScore > 0.5f) {
            throw NotFoundException.getNotFoundInstance();
        }
        float[] a = best[0];
        float[] b = best[1];
        float[] c = best[2];
        float ab = distance(a, b);
        float bc = distance(b, c);
        float ac = distance(a, c);
        float[] topLeft;
        float[] p1;
        float[] p2;
        // Top-left is the point opposite the longest side, the hypotenuse.
        if (bc >= ab && bc >= ac) {
            topLeft = a;
            p1 = b;
            p2 = c;
        } else if (ac >= ab && ac >= bc) {
            topLeft = b;
            p1 = a;
            p2 = c;
        } else {
            topLeft = c;
            p1 = a;
            p2 = b;
        }
        // Cross product of top-left to p1 and top-left to p2. With y growing downwards, top-left
        // (0, 0), p1 (10, 0) and p2 (0, 10) give 100 > 0, so p2 becomes bottom-left and p1
        // top-right.
        float cross = (p1[0] - topLeft[0]) * (p2[1] - topLeft[1]) - (p1[1] - topLeft[1]) * (p2[0] - topLeft[0]);
        return cross > 0 ? new float[][]{p2, topLeft, p1} : new float[][]{p1, topLeft, p2};
    }

    /**
     * Looks around (estX, estY), within allowance modules, for the alignment pattern: dark:light:
     * dark:light:dark runs of one module each across both axes. Returns the candidate nearest
     * the estimate, or null.
     */
    private ResultPoint findAlignment(float estX, float estY, float moduleSize, int allowance, float[] axes) {
        // Window half-size in pixels; allowance 4 at 5 px modules searches 20 px each way, clipped
        // to the image.
        int range = (int) (allowance * moduleSize);
        int left = Math.max(0, (int) estX - range);
        int right = Math.min(image.getWidth() - 1, (int) estX + range);
        int top = Math.max(0, (int) estY - range);
        int bottom = Math.min(image.getHeight() - 1, (int) estY + range);
        // A window clipped to under three modules in either direction is not searched.
        if (right - left < moduleSize * 3 || bottom - top < moduleSize * 3) {
            return null;
        }
        ResultPoint best = null;
        float bestDistance = Float.MAX_VALUE;
        int[] runs = new int[5];
        for (int y = top; y <= bottom; y++) {
            int state = 0;
            java.util.Arrays.fill(runs, 0);
            int x = left;
            // Each row starts at its first dark pixel, so run 0 is dark.
            while (x <= right && !image.get(x, y)) {
                x++;
            }
            for (; x <= right + 1; x++) {
                // one step past the window counts as light, so a pattern at its edge is checked
                boolean black = x <= right && image.get(x, y);
                // Even states count dark pixels and odd states light ones; a pixel of the current
                // run's colour extends that run.
                if (black == ((state & 1) == 0)) {
                    runs[state]++;
                    continue;
                }
                if (state < 4) {
                    runs[++state]++;
                    continue;
                }
                // A colour change after run 4 closes five runs; it comes from a light pixel or
                // from the step past the window.
                if (alignmentRuns(runs, moduleSize)) {
                    // cy is an absolute row, because crossCheckAlignment walks from y itself.
                    float cx = x - runs[4] - runs[3] - runs[2] / 2f;
                    float cy = crossCheckAlignment((int) cx, y, moduleSize);
                    if (!Float.isNaN(cy) && looksLikeAlignment(cx, cy, moduleSize, axes)) {
                        // Of several matches, the one nearest the estimated position is kept.
                        float dist = (float) Math.hypot(cx - estX, cy - estY);
                        if (dist < bestDistance) {
                            bestDistance = dist;
                            best = new ResultPoint(cx, cy);
                        }
                    }
                }
                // Whether or not it matched, the last three runs carry over as the start of the
                // next candidate.
                shift(runs);
                state = 3;
                runs[3] = 1;
            }
        }
        return best;
    }

    /**
     * Checks the 5x5 module centres around (cx, cy) along the symbol's axes: dark centre, light
     * ring, dark outer ring; at most two may differ.
     */
    private boolean looksLikeAlignment(float cx, float cy, float moduleSize, float[] axes) {
        int mismatches = 0;
        for (int a = -2; a <= 2; a++) {
            for (int b = -2; b <= 2; b++) {
                // Turns module offsets, a along the top edge and b along the left edge, into
                // pixels.
                int x = (int) (cx + (a * axes[0] + b * axes[2]) * moduleSize);
                int y = (int) (cy + (a * axes[1] + b * axes[3]) * moduleSize);
                // Chebyshev distance 1 is the light ring, and distances 0 and 2 should be dark;
                // samples outside the image count as mismatches.
                if (!inside(x, y) || image.get(x, y) != (Math.max(Math.abs(a), Math.abs(b)) != 1)) {
                    mismatches++;
                }
            }
        }
        return mismatches <= 2;
    }

    /** Light, dark, light of one module each inside; the dark ring outside may merge with data. */
    private static boolean alignmentRuns(int[] runs, float moduleSize) {
        // The mean of the three inner runs must be 0.7 to 1.6 module sizes.
        float inner = (runs[1] + runs[2] + runs[3]) / 3f;
        if (inner < 0.7f * moduleSize || inner > 1.6f * moduleSize) {
            return false;
        }
        for (int i = 1; i <= 3; i++) {
            // Each inner run may differ from the mean by less than half of it plus one pixel; a
            // mean of 4 allows runs of 2 to 6.
            if (Math.abs(runs[i] - inner) >= inner / 2f + 1) {
                return false;
            }
        }
        // The outer dark runs only need half the inner mean.
        return runs[0] >= inner / 2f && runs[4] >= inner / 2f;
    }

    /**
     * Repeats the alignment run test vertically through column x, walking up from y and then down.
     * Runs are capped near twice the module size. The border is not checked separately;
     * alignmentRuns judges whatever runs were collected. Returns the image row of the middle run's
     * centre, or NaN.
     */
    private float crossCheckAlignment(int x, int y, float moduleSize) {
        int height = image.getHeight();
        int[] runs = new int[5];
        int i = y;
        for (int state = 2; state >= 0; state--) {
            while (i >= 0 && image.get(x, i) == (state != 1) && runs[state] <= 2 * moduleSize) {
                runs[state]++;
                i--;
            }
        }
        i = y + 1;
        for (int state = 2; state <= 4; state++) {
            while (i < height && image.get(x, i) == (state != 3) && runs[state] <= 2 * moduleSize) {
                runs[state]++;
                i++;
            }
        }
        return alignmentRuns(runs, moduleSize) ? i - runs[4] - runs[3] - runs[2] / 2f : Float.NaN;
    }
}
