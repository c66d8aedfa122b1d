// Stand-in for Either of funktionale-either (org.funktionale, not served): Left and Right, the left and right projections, map and flatMap.
package org.funktionale.either

/**
 * A value of one of two types: [Left] (by convention the failure) or [Right] (the success).
 */
sealed class Either<out L, out R> {

    companion object {
        fun <L> left(left: L): Left<L, Nothing> = Left(left)

        fun <R> right(right: R): Right<Nothing, R> = Right(right)

        /** As [left], for callers that name both sides' types: `Either.left<E, T>(error)`. */
        @JvmName("leftOf")
        fun <L, R> left(left: L, @Suppress("UNUSED_PARAMETER") typed: Unit = Unit): Left<L, R> = Left(left)

        /** As [right], for callers that name both sides' types: `Either.right<E, T>(value)`. */
        @JvmName("rightOf")
        fun <L, R> right(right: R, @Suppress("UNUSED_PARAMETER") typed: Unit = Unit): Right<L, R> = Right(right)
    }

    class Left<out L, out R>(val l: L) : Either<L, R>() {
        override fun equals(other: Any?): Boolean = other is Left<*, *> && other.l == l
        override fun hashCode(): Int = l.hashCode()
        override fun toString(): String = "Left($l)"
    }

    class Right<out L, out R>(val r: R) : Either<L, R>() {
        override fun equals(other: Any?): Boolean = other is Right<*, *> && other.r == r
        override fun hashCode(): Int = r.hashCode()
        override fun toString(): String = "Right($r)"
    }

    fun isLeft(): Boolean = this is Left

    fun isRight(): Boolean = this is Right

    operator fun component1(): L? = (this as? Left)?.l

    operator fun component2(): R? = (this as? Right)?.r

    /** The right value, or null when this is a [Left]. */
    fun orNull(): R? = component2()

    inline fun <X> fold(fl: (L) -> X, fr: (R) -> X): X = when (this) {
        is Left -> fl(l)
        is Right -> fr(r)
    }

    fun left(): LeftProjection<L, R> = LeftProjection(this)

    fun right(): RightProjection<L, R> = RightProjection(this)

    /** Right-biased; the same as [right]`().map(f)`. */
    inline infix fun <X> map(f: (R) -> X): Either<L, X> = right().map(f)

    /** Right-biased; the same as [right]`().flatMap(f)`. */
    inline infix fun <X> flatMap(f: (R) -> Either<@UnsafeVariance L, X>): Either<L, X> = right().flatMap(f)
}

/** Operations on the left side of [e]; a [Either.Right] passes through them unchanged. */
class LeftProjection<out L, out R>(val e: Either<L, R>) {

    inline infix fun <X> map(f: (L) -> X): Either<X, R> = when (e) {
        is Either.Left -> Either.Left(f(e.l))
        is Either.Right -> Either.Right(e.r)
    }

    inline infix fun <X> flatMap(f: (L) -> Either<X, @UnsafeVariance R>): Either<X, R> = when (e) {
        is Either.Left -> f(e.l)
        is Either.Right -> Either.Right(e.r)
    }
}

/** Operations on the right side of [e]; a [Either.Left] passes through them unchanged. */
class RightProjection<out L, out R>(val e: Either<L, R>) {

    /** The right value; throws [NoSuchElementException] on a [Either.Left]. */
    fun get(): R = when (e) {
        is Either.Left -> throw NoSuchElementException("Either.right.get() on Left")
        is Either.Right -> e.r
    }

    inline fun <X> fold(fl: (L) -> X, fr: (R) -> X): X = e.fold(fl, fr)

    inline infix fun <X> map(f: (R) -> X): Either<L, X> = when (e) {
        is Either.Left -> Either.Left(e.l)
        is Either.Right -> Either.Right(f(e.r))
    }

    inline infix fun <X> flatMap(f: (R) -> Either<@UnsafeVariance L, X>): Either<L, X> = when (e) {
        is Either.Left -> Either.Left(e.l)
        is Either.Right -> f(e.r)
    }
}

/** The same as [Either.flatMap], for callers that import it. */
inline infix fun <L, R, X> Either<L, R>.flatMap(f: (R) -> Either<L, X>): Either<L, X> = right().flatMap(f)

/** The same as [Either.map], for callers that import it. */
inline infix fun <L, R, X> Either<L, R>.map(f: (R) -> X): Either<L, X> = right().map(f)
