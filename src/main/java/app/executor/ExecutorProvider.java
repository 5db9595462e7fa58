/*
 * Looks up one qualified Executor in a DependencyContainer and returns it wrapped in a new
 * ExecutorDispatcher. The kind field picks the qualifier: 0 blocking, 1 lightweight, 2 background,
 * and any other value the UI qualifier, which is what the static UI instance with kind 3 relies
 * on. provide only forwards to createExecutorHolder, so each call repeats the lookup and builds a
 * fresh dispatcher instead of caching one.
 */
package app.executor;

import checks.NullChecks;

import components.InstanceFactory;
import components.QualifiedKey;

import container.DependencyContainer;

import dispatch.ExecutorDispatcher;

import java.util.concurrent.Executor;

import qualifiers.BackgroundExecutor;
import qualifiers.BlockingExecutor;
import qualifiers.LightweightExecutor;
import qualifiers.UiExecutor;

// Wraps the executor registered under one of four qualifiers in a dispatcher.
public final class ExecutorProvider implements InstanceFactory {
  public static final ExecutorProvider BLOCKING = new ExecutorProvider(0);
  public static final ExecutorProvider LIGHTWEIGHT = new ExecutorProvider(1);
  public static final ExecutorProvider BACKGROUND = new ExecutorProvider(2);
  public static final ExecutorProvider UI = new ExecutorProvider(3);

  /**
   * Fixed at construction; values outside 0 to 3 are not rejected and behave like 3.
   */
  public final int kind;

  public ExecutorProvider(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object provide(DependencyContainer container) {
    return this.createExecutorHolder(container);
  }

  public final ExecutorDispatcher createExecutorHolder(DependencyContainer c) {
    switch (this.kind) {
      case 0: {
        Object value = c.get(new QualifiedKey(BlockingExecutor.class, Executor.class));
        NullChecks.checkNotNullValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return new ExecutorDispatcher((Executor) value);
      }
      case 1: {
        Object value = c.get(new QualifiedKey(LightweightExecutor.class, Executor.class));
        NullChecks.checkNotNullValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return new ExecutorDispatcher((Executor) value);
      }
      case 2: {
        Object value = c.get(new QualifiedKey(BackgroundExecutor.class, Executor.class));
        NullChecks.checkNotNullValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return new ExecutorDispatcher((Executor) value);
      }
    }
    // Reached for kind 3 and every kind outside 0 to 2, negatives included; like the other
    // branches, it checks the looked-up value for null before casting it to Executor.
    Object value = c.get(new QualifiedKey(UiExecutor.class, Executor.class));
    NullChecks.checkNotNullValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
    return new ExecutorDispatcher((Executor) value);
  }
}
