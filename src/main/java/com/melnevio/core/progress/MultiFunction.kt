/*
 * Runs one of several unrelated one-argument bodies, chosen by the fixed kind value given at
 * construction, so one class can serve as many function values. It holds no state besides kind.
 * Each call casts the untyped input to the type its branch expects, so passing any other type
 * throws ClassCastException. Kinds 0 to 9 pass a ProgressState to an Achievements check. The other
 * kinds cover item ids, serial descriptor setup, key-value formatting, negation, context
 * unwrapping and progress ticking. Any kind outside 0 to 28 falls to the else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.melnevio.core.progress

import A0.j_2
import A0.u_2
import A0.v_2
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.T_2
import app.graphics2.f_2
import com.melnevio.core.collection.Item
import com.melnevio.core.puzzle.PackParser
import com.melnevio.core.review.EngineExplain
import h3.h_2
import h3.l_2
import h3.n_2
import h3.p_2
import i3.s_2
import app.ui2.t_2
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import lambdas.ValueProvider
import m.D_2
import n.d_2
import p1.b_2
import s1.g
import s1.o_2

/**
 * One function class shared by several lambdas; [kind] selects which body runs.
 */
class MultiFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> return Achievements.isPromotion5((input as ProgressState))
            1 -> return Achievements.isMates25((input as ProgressState))
            2 -> return Achievements.isCombo5((input as ProgressState))
            3 -> return Achievements.isCombo10((input as ProgressState))
            4 -> return Achievements.isWeekPractice((input as ProgressState))
            5 -> return Achievements.isStreak30((input as ProgressState))
            6 -> return Achievements.isGoal10Days((input as ProgressState))
            7 -> return Achievements.isFirstChest((input as ProgressState))
            8 -> return Achievements.isAvatarMade((input as ProgressState))
            9 -> return Achievements.isFirstPurchase((input as ProgressState))
            // Kinds 10 and 11 share this body, so both map an Item to its id.
            10, 11 -> return (input as Item).id
            12 -> {
                val dslb = input as ClassSerialDescriptorBuilder
                // Elements are added in a fixed order: JsonPrimitive, JsonNull, JsonLiteral,
                // JsonObject, then JsonArray. A descriptor's element indices follow the order of
                // addition, so reordering these calls changes the indices.
                val pri = p_2(ValueProvider(27))
                dslb.element("JsonPrimitive", pri)
                val ul = p_2(ValueProvider(28))
                dslb.element("JsonNull", ul)
                val lit = p_2(ValueProvider(29))
                dslb.element("JsonLiteral", lit)
                val obj = p_2(n_2(0))
                dslb.element("JsonObject", obj)
                val arr = p_2(n_2(1))
                dslb.element("JsonArray", arr)
                return Unit
            }
            13 -> {
                val entry = input as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as l_2
                val builder = StringBuilder()
                // The key goes through s_2.a instead of a plain append, and then a colon and the
                // value's toString follow.
                s_2.a(builder, key)
                return builder.append(':').append(value).toString()
            }
            // Negation wraps on overflow: 5 gives -5, but Int.MIN_VALUE stays Int.MIN_VALUE.
            14, 15 -> return -(input as Int)
            16 -> {
                val receiver = input as j_2
                val key: v_2 = A0.s_2.j
                u_2.a[3]
                key.a(receiver, A0.e_2())
                return Unit
            }
            // Reads the wall clock on every call, so the same state can give different results at
            // different times.
            17 -> return ProgressEngine.tick(input as ProgressState, java.lang.System.currentTimeMillis())
            18 -> return PackParser.isNonEmpty((input as String))
            19 -> return EngineExplain.jsonConfig((input as h_2))
            20, 21 -> {
                val context = input as Context
                // Unwraps only one level, and returns null when the context is not a
                // ContextWrapper.
                return if (context is ContextWrapper) context.baseContext else null
            }
            22 -> {
                input as b_2
                return g()
            }
            23 -> return (input as s1.n_2).f
            24 -> {
                val tempd = input as s1.n_2
                // Only o_2 instances give a value; any other s1.n_2 yields null.
                if (tempd is o_2) {
                    val nodes: f_2 = tempd.i
                    return nodes.n(nodes.b)
                }
                return null
            }
            25 -> {
                (input as s1.v_2).b = true
                return Unit
            }
            26 -> {
                val t = T_2.b(input as b_2)
                return (t1.a_2(t))
            }
            // Builds the same d_2.o argument as the else branch; only the D_2 method differs, with
            // a here and b there.
            27 -> return D_2.a(d_2.o(700, 0, null, 6), 2)
            28 -> {
                val destination = ((input as m.n_2).c() as s1.d_2).e as t1.h_2
                s1.n_2.h
                for (node in t_2.h(destination)) {
                    when (node) {
                        is t1.h_2 -> Unit
                        is t1.f_2 -> Unit
                    }
                }
                return null
            }
            else -> return D_2.b(d_2.o(700, 0, null, 6), 2)
        }
    }

}
