/*
 * Checks the Either helpers by running each one against two fixed values, a success holding 2 and
 * a failure holding a 404 not-found ApiException, and asserting on what comes out. The first test
 * covers fold, map and flatMap, the second the left and right projections and destructuring, and
 * the third the app's own extensions that turn a not-found error into an internal one, unwrap a
 * value, or recover from a failure. The fixtures are read-only fields, so the tests do not depend
 * on their order.
 */
package com.fenleren.hotelsapp.core

import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.extensions.getOrThrow
import com.fenleren.hotelsapp.common.extensions.mapIfNotFound
import com.fenleren.hotelsapp.common.extensions.toNonNull
import com.fenleren.hotelsapp.data.repository.left
import com.fenleren.hotelsapp.data.repository.recoverWith
import com.fenleren.hotelsapp.data.repository.right
import com.fenleren.hotelsapp.domain.exception.ApiException
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.funktionale.either.Either
import org.funktionale.either.flatMap
import org.funktionale.either.map

/** The Either rules the app's services and presenters rely on: failures pass through, successes are transformed. */
class EitherRulesTest {
    /**
     * The 404 is what mapIfNotFound reacts to: the server error in the third test has the same
     * problem but code 500 and is kept as it is.
     */
    private val notFound = ApiException("errNotFound", ApiProblem.HOTEL_NOT_FOUND, 404)
    private val ok: Either<DomainException, Int> = 2.right()
    private val failed: Either<DomainException, Int> = notFound.left()

    @Test
    fun `fold map and flatMap act on a success and pass a failure through`() {
        assertEquals("ok 2", ok.fold({ "error" }, { "ok $it" }))
        assertEquals("error", failed.fold({ "error" }, { "ok $it" }))

        assertEquals(Either.right(3), ok.map { it + 1 })
        assertSame(notFound, failed.map { it + 1 }.component1())
        assertEquals(Either.right(4), ok.flatMap { Either.right(it * 2) })
        // A failing step stops the chain, and later steps do not run
        var later = false
        // The flag would turn true only if map's lambda ran, so it shows that a failure returned
        // by a flatMap step skips every later step.
        val chained = ok.flatMap<DomainException, Int, Int> { notFound.left() }.map { later = true; it }
        assertSame(notFound, chained.component1())
        assertTrue(!later)
    }

    @Test
    fun `the projections touch only their own side and destructuring gives error or value`() {
        // left() projects onto the error side: mapping a failure changes its error, here to the
        // exception's 404, while a success's left projection comes back unchanged.
        assertEquals(Either.left(404), failed.left().map { (it as ApiException).httpCode })
        assertEquals(ok, ok.left().map { "never" })
        // flatMap on a failure's left projection can replace the error with a success.
        assertEquals(Either.right(1), failed.left().flatMap { Either.right(1) })
        assertEquals(Either.right(20), ok.right().map { it * 10 })

        // Destructuring gives component1 as the error and component2 as the value, so a success
        // yields null and 2; the other assertions read a failure's error the same way, through
        // component1().
        val (error, value) = ok
        assertNull(error)
        assertEquals(2, value)
        assertEquals(null, failed.orNull())
        assertEquals(2, ok.getOrNull())
    }

    @Test
    fun `a not-found error becomes the caller's internal error, other errors and nulls are kept or named`() {
        // The not-found ApiException is swapped for an InternalException that carries the label
        // and problem passed in.
        val mapped = failed.mapIfNotFound("appGeneralErrMembersHighlightedNotFound", InternalProblem.HIGHLIGHTED_BENEFITS_NOT_FOUND)
            .component1() as InternalException
        assertEquals(InternalProblem.HIGHLIGHTED_BENEFITS_NOT_FOUND, mapped.problem)
        assertEquals("appGeneralErrMembersHighlightedNotFound", mapped.label)
        val serverError = ApiException("errServer", ApiProblem.HOTEL_NOT_FOUND, 500)
        assertSame(serverError, serverError.left().mapIfNotFound("x", InternalProblem.UNKNOWN_ERROR).component1())

        assertEquals(2, ok.getOrThrow())
        assertSame(notFound, runCatching { failed.getOrThrow() }.exceptionOrNull())
        // toNonNull turns a success holding null into a failure built by the lambda; the lambda
        // returns notFound itself, so assertSame can check the identity.
        assertSame(notFound, (null as Int?).right().toNonNull<DomainException, Int> { notFound }.component1())
        assertEquals(Either.right(7), failed.recoverWith { Either.right(7) })
    }
}
