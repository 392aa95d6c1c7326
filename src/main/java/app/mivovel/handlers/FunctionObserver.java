/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, and onChanged hands each value
 * straight to that function. The kind code is stored and switched on everywhere, but each branch
 * of the constructor, onChanged, equals and hashCode does the same work. Behavior therefore
 * depends only on the wrapped function. Equality and hashing both come from that function. As a
 * result, two instances that wrap the same function compare equal even when their kinds differ.
 */
package app.mivovel.handlers;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
   /**
    * Has no effect on the results of any method here, because each switch does identical work for
    * every value.
    */
   public final int kind;
   /**
    * Never null once constructed, because each constructor branch checks it before assigning it.
    */
   public final Function1 function;

   public FunctionObserver(Function1 function, int kind) {
      this.kind = kind;
      // Every branch, including default, rejects a null function with Kotlin's parameter check.
      // The check throws before the field is assigned.
      switch(kind) {
      case 0:
         Intrinsics.checkNotNullParameter(function, "function");
         this.function = function;
         break;
      case 1:
         Intrinsics.checkNotNullParameter(function, "function");
         this.function = function;
         break;
      case 2:
         Intrinsics.checkNotNullParameter(function, "function");
         this.function = function;
         break;
      case 3:
         Intrinsics.checkNotNullParameter(function, "function");
         this.function = function;
         break;
      case 4:
         Intrinsics.checkNotNullParameter(function, "function");
         this.function = function;
         break;
      case 5:
         Intrinsics.checkNotNullParameter(function, "function");
         this.function = function;
         break;
      case 6:
         Intrinsics.checkNotNullParameter(function, "function");
         this.function = function;
         break;
      case 7:
         Intrinsics.checkNotNullParameter(function, "function");
         this.function = function;
         break;
      case 8:
         Intrinsics.checkNotNullParameter(function, "function");
         this.function = function;
         break;
      case 9:
         Intrinsics.checkNotNullParameter(function, "function");
         this.function = function;
         break;
      case 10:
         Intrinsics.checkNotNullParameter(function, "function");
         this.function = function;
         break;
      default:
         Intrinsics.checkNotNullParameter(function, "function");
         this.function = function;
      }

   }

   @Override
   public final void onChanged(Object value) {
      Function1 function = this.function;
      switch(this.kind) {
      case 0:
         function.invoke(value);
         break;
      case 1:
         function.invoke(value);
         break;
      case 2:
         function.invoke(value);
         break;
      case 3:
         function.invoke(value);
         break;
      case 4:
         function.invoke(value);
         break;
      case 5:
         function.invoke(value);
         break;
      case 6:
         function.invoke(value);
         break;
      case 7:
         function.invoke(value);
         break;
      case 8:
         function.invoke(value);
         break;
      case 9:
         function.invoke(value);
         break;
      case 10:
         function.invoke(value);
         break;
      default:
         function.invoke(value);
      }

   }

   @Override
   public final Function getFunctionDelegate() {
      return function;
   }

   @Override
   public final boolean equals(Object other) {
      Function1 function = this.function;
      int kind = this.kind;
      boolean result = false;
      switch(kind) {
      case 0:
         // Any other object that is both an Observer and a FunctionAdapter must be a
         // FunctionObserver, or this cast throws.
         return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionObserver) other).function) : result;
      case 1:
         return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionObserver) other).function) : result;
      case 2:
         return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionObserver) other).function) : result;
      case 3:
         return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionObserver) other).function) : result;
      case 4:
         return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionObserver) other).function) : result;
      case 5:
         return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionObserver) other).function) : result;
      case 6:
         return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionObserver) other).function) : result;
      case 7:
         return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionObserver) other).function) : result;
      case 8:
         return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionObserver) other).function) : result;
      case 9:
         return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionObserver) other).function) : result;
      default:
         return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionObserver) other).function) : result;
      }
   }

   @Override
   public final int hashCode() {
      switch(this.kind) {
      case 0:
         return this.function.hashCode();
      case 1:
         return this.function.hashCode();
      case 2:
         return this.function.hashCode();
      case 3:
         return this.function.hashCode();
      case 4:
         return this.function.hashCode();
      case 5:
         return this.function.hashCode();
      case 6:
         return this.function.hashCode();
      case 7:
         return this.function.hashCode();
      case 8:
         return this.function.hashCode();
      case 9:
         return this.function.hashCode();
      default:
         return this.function.hashCode();
      }
   }
}
