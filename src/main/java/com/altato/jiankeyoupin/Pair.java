/*
 * Two-value holder with final fields, created through of, whose equals and hashCode compare by
 * value and treat two null members as equal.
 */
package com.altato.jiankeyoupin;

public final class Pair<A, B> {
    public static <A, B> Pair<A, B> of(A a, B b) {
        return new Pair<>(a, b);
    }

    private final A first;
    private final B second;

    private Pair(A a, B b) {
        super();
        this.first = a;
        this.second = b;
    }

    /**
     * @return the first
     */
    public A getFirst() {
        return this.first;
    }

    /**
     * @return the second
     */
    public B getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any object that is not a Pair is unequal. The raw cast below ignores type parameters, so
        // two pairs built from equal values are equal whatever generics they were declared with.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Pair other = (Pair) obj;
        if (this.first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!this.first.equals(other.first)) {
            return false;
        }
        if (this.second == null) {
            if (other.second != null) {
                return false;
            }
        } else if (!this.second.equals(other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int res = 1;
        // Uses the usual 31-multiplier combination with null counted as 0, so Pair.of(null, null)
        // hashes to 31 * (31 * 1 + 0) + 0 = 961. This keeps hashCode consistent with equals for
        // null members.
        res = prime * res + ((this.first == null) ? 0 : this.first.hashCode());
        res = prime * res + ((this.second == null) ? 0 : this.second.hashCode());
        return res;
    }

    @Override
    public String toString() {
        return "first = " + this.first + " , second = " + this.second;
    }
}
