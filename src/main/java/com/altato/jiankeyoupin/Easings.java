package com.altato.jiankeyoupin;

/**
 * Easing functions
 */
public final class Easings {
    /**
     * 三次方缓入缓出曲线
     * <p>
     * 此方法用于计算方法执行执行动画值
     *
     * @param time      已执行的时间
     * @param begin     动画起始值
     * @param change    动画能拆的变化范围
     * @param duration  动画总执行时间
     * @return  动画计算值
     */
    public static float easeInOutCubic(float time, float begin, float change, float duration) {
        // Scales time so the full duration spans 0 to 2. The first half accelerates and the second
        // decelerates. At duration/2 the result is begin + change/2.
        time = time / (duration / 2);
        if (time < 1) {
            return change / 2 * time * time * time + begin;
        }
        time = time - 2;
        return change / 2 * (time * time * time + 2) + begin;
    }

    /**
     * 三次方减速
     *
     * @param time      已执行的时间
     * @param begin     动画初始值
     * @param change    动画能拆的变化范围
     * @param duration  动画总执行时间
     * @return  动画计算值
     */
    public static float easeOutCubic(float time, float begin, float change, float duration) {
        // progress runs from -1 to 0, giving begin at time 0 and begin + change at time =
        // duration.
        float progress = time / duration - 1.0F;
        return change * (progress * progress * progress + 1.0F) + begin;
    }
}
