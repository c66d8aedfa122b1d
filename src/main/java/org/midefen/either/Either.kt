package org.midefen.either

/**
 * A value of one of two types: [Left] (by convention the failure) or [Right] (the success).
 */
sealed class Either<out L, out R> {

    companion object {
        fun <L> left(left: L): Either<L, Nothing> = Left(left)
        fun <R> right(right: R): Either<Nothing, R> = Right(right)
    }

    data class Left<out L>(val l: L) : Either<L, Nothing>()

    data class Right<out R>(val r: R) : Either<Nothing, R>()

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
}

/** Operations on the left side of [e]; a [Either.Right] passes through them unchanged. */
class LeftProjection<out L, out R>(val e: Either<L, R>) {

    inline fun <X> map(f: (L) -> X): Either<X, R> = when (e) {
        is Either.Left -> Either.Left(f(e.l))
        is Either.Right -> e
    }

    inline fun <X> flatMap(f: (L) -> Either<X, @UnsafeVariance R>): Either<X, R> = when (e) {
        is Either.Left -> f(e.l)
        is Either.Right -> e
    }
}

/** Operations on the right side of [e]; a [Either.Left] passes through them unchanged. */
class RightProjection<out L, out R>(val e: Either<L, R>) {

    /** The right value; throws [NoSuchElementException] on a [Either.Left]. */
    fun get(): R = when (e) {
        is Either.Left -> throw NoSuchElementException("Either.right.value on Left")
        is Either.Right -> e.r
    }

    inline fun <X> map(f: (R) -> X): Either<L, X> = when (e) {
        is Either.Left -> e
        is Either.Right -> Either.Right(f(e.r))
    }

    inline fun <X> flatMap(f: (R) -> Either<@UnsafeVariance L, X>): Either<L, X> = when (e) {
        is Either.Left -> e
        is Either.Right -> f(e.r)
    }
}

inline fun <L, R, X> Either<L, R>.flatMap(f: (R) -> Either<L, X>): Either<L, X> = right().flatMap(f)

inline fun <L, R, X> Either<L, R>.map(f: (R) -> X): Either<L, X> = right().map(f)

fun <T> T.left(): Either<T, Nothing> = Either.Left(this)

fun <T> T.right(): Either<Nothing, T> = Either.Right(this)
