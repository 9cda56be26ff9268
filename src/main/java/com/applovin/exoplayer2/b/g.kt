/*
 * Defines a listener whose callbacks all have empty default bodies, so an implementer overrides
 * only what it needs, plus a nested dispatcher that relays calls to one listener. Each public
 * dispatcher method posts a lambda to the stored handler. On that handler's thread, a private
 * method with the same parameters invokes the matching listener callback.
 */
package com.applovin.exoplayer2.b

import android.os.Handler
import com.applovin.exoplayer2.c.e
import com.applovin.exoplayer2.c.h
import com.applovin.exoplayer2.l.ai
import com.applovin.exoplayer2.v

interface g {

    fun a(value: Int, first: Long, second: Long){

    }

    fun a(value: Long){

    }

    /**
     * The dispatcher calls both this and the two-argument b for each format, this one first.
     */
    @java.lang.Deprecated
    fun a(format: v){

    }

    fun a_(flag: Boolean){

    }

    fun b(format: v, evaluation: h?){

    }

    fun b(exception: Exception){

    }

    fun b(text: String){

    }

    fun b(name: String, first: Long, second: Long){

    }

    fun c(exception: Exception){

    }

    fun c(info: e){

    }

    fun d(info: e){

    }

    // Forwards every callback to the listener on the given handler's thread; does nothing without a listener.
    class a(handler: Handler?, b: g?) {

        /**
         * Null whenever the listener is null, which turns every posting method below into a no-op.
         */
        private val handler: Handler? = if (b != null) com.applovin.exoplayer2.l.a.b(handler) else null

        private val listener: g? = b

        fun a(flag: Boolean) {
            val handler = this.handler
            if (handler != null) {
                handler.post { b(flag) }
            }
        }

        fun b(exception: Exception) {
            val handler = this.handler
            if (handler != null) {
                handler.post { c(exception) }
            }
        }

        fun a(value: Int, first: Long, second: Long) {
            handler?.post { b(value, first, second) }
        }

        fun a(value: Long) {
            handler?.post { b(value) }
        }

        /**
         * Routes to the listener's b(Exception), while the public b(Exception) routes to
         * c(Exception); keep these pairings when changing callers.
         */
        fun a(exception: Exception) {
            if (handler != null) {
                handler?.post { d(exception) }
            }
        }

        fun a(format: v, evaluation: h?) {
            handler?.post { b(format, evaluation) }
        }

        fun a(text: String) {
            handler?.post { b(text) }
        }

        fun a(name: String, first: Long, second: Long) {
            handler?.post { b(name, first, second) }
        }

        /**
         * Fires the deprecated single-argument callback before the two-argument one, so a listener
         * overriding either sees the format.
         */
        private fun b(format: v, evaluation: h?) {
            ai.a(listener).a(format)
            ai.a(listener).b(format, evaluation)
        }

        private fun b(flag: Boolean) {
            ai.a(listener).a_(flag)
        }

        /**
         * Delivered to the listener's c, not d.
         */
        fun a(info: e) {
            handler?.post { d(info) }
        }

        /**
         * Calls info.a() at once on the caller's thread, then again on the handler thread before
         * the listener's d receives it.
         */
        fun b(info: e) {
            info.a()
            handler?.post { c(info) }
        }

        private fun b(text: String) {
            ai.a(listener).b(text)
        }

        private fun b(value: Long) {
            ai.a(listener).a(value)
        }

        private fun d(info: e) {
            ai.a(listener).c(info)
        }

        private fun c(info: e) {
            info.a()
            ai.a(listener).d(info)
        }

        private fun b(name: String, first: Long, second: Long) {
            ai.a(listener).b(name, first, second)
        }

        private fun b(value: Int, first: Long, second: Long) {
            ai.a(listener).a(value, first, second)
        }

        private fun d(exception: Exception) {
            ai.a(listener).b(exception)
        }

        private fun c(exception: Exception) {
            ai.a(listener).c(exception)
        }
    }
}
