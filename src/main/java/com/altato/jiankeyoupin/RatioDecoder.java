/*
 * Holds scratch arrays and helper routines for linear barcode reader subclasses. Subclasses fetch
 * the arrays through the getters, adjust counts with decrementMin and incrementMax, and then check
 * them with isValidRatio and findBestMatch.
 */
package com.altato.jiankeyoupin;

public abstract class RatioDecoder extends LinearBarcodeReader
{
	private final int[] startCounts;
	private final int[] counters;
	private final float[] errors;
	private final float[] errorDeltas;
	private final int[] tempCounts;
	private final int[] edgeCounts;

	protected RatioDecoder()
	{
		startCounts = new int[4];
		counters = new int[8];
		errors = new float[4];
		errorDeltas = new float[4];
		// The temp and edge arrays are half the length of counters, so each holds 4 entries.
		tempCounts = new int[counters.length / 2];
		edgeCounts = new int[counters.length / 2];
	}

	// Decrements the count whose error is the smallest
	protected static void decrementMin(int[] counts,
			float[] errorValues)
	{
		// For counts {3,5,2} and errors {0.1,-0.3,0.2}, index 1 holds the smallest error, so
		// counts becomes {3,4,2}; because the comparison is strict, a tie keeps the earliest
		// index.
		int i = 0;
		float f1 = errorValues[0];
		for (int j = 1;; ++j)
		{
			if (j >= counts.length)
			{
				--counts[i];
				return;
			}
			float f2 = errorValues[j];
			if (f2 < f1)
			{
				i = j;
				f1 = f2;
			}
		}
	}

	// Increments the count whose error is the largest
	protected static void incrementMax(int[] counts,
			float[] errorValues)
	{
		// Mirrors decrementMin with the largest error, and a tie again keeps the earliest index.
		int i = 0;
		float f1 = errorValues[0];
		for (int j = 1;; ++j)
		{
			if (j >= counts.length)
			{
				++counts[i];
				return;
			}
			float f2 = errorValues[j];
			if (f2 > f1)
			{
				i = j;
				f1 = f2;
			}
		}
	}

	// The first two counts must make up a fixed share of the total,
	// and the largest count must stay below ten times the smallest
	protected static boolean isValidRatio(int[] counts)
	{
		// Example {4,4,1,1}: the share is 8/10 = 0.8, which is inside the range, and 4 < 10·1, so
		// the counts are valid.
		float ratio = (float) (counts[0] + counts[1])
				/ (counts[0] + counts[1] + counts[2] + counts[3]);
		if ((ratio < 0.7916667F) || (ratio > 0.89285713F))
			return false;
		int minCount = Integer.MAX_VALUE;
		int maxCount = Integer.MIN_VALUE;
		for (int m : counts)
		{
			minCount = Math.min(minCount, m);
			maxCount = Math.max(maxCount, m);
		}
		return maxCount < 10 * minCount;
	}

	protected static int findBestMatch(int[] counts,
			int[][] patterns) throws NotFoundException
	{
		// Returns the first pattern index whose patternMatchVariance, with 0.45 as its third
		// argument, is below 0.2, so pattern order decides between several matches.
		for (int j = 0; j < patterns.length; ++j)
		{
			if (patternMatchVariance(counts, patterns[j], 0.45F) < 0.2F)
				return j;
		}
		throw NotFoundException.getNotFoundInstance();
	}

	protected final int[] getCounters()
	{
		// The getters return the internal arrays themselves, so writes by the caller change the
		// state seen by later calls.
		return counters;
	}

	protected final int[] getStartCounts()
	{
		return startCounts;
	}

	protected final int[] getEdgeCounts()
	{
		return edgeCounts;
	}

	protected final float[] getErrorDeltas()
	{
		return errorDeltas;
	}

	protected final int[] getTempCounts()
	{
		return tempCounts;
	}

	protected final float[] getErrors()
	{
		return errors;
	}
}
