package com.zenribex.util.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>>
{
    private final int _maxRetries;
    private final int _retryDelayMillis;
    private int _retryCount;

    /**
     * Retries a given Observable
     *
     * @param maxRetries       number of retries to attempt.
     * @param retryDelayMillis delay between attempts (in milliseconds)
     */
    public RetryWithDelay(final int maxRetries, final int retryDelayMillis)
    {
        _maxRetries = maxRetries;
        _retryDelayMillis = retryDelayMillis;
        _retryCount = 0;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> attempts) throws Exception
    {
        return attempts
            .flatMap(new Function<Throwable, Observable<?>>()
            {
                @Override
                public Observable<?> apply(Throwable throwable) throws Exception
                {
                    if (++_retryCount <= _maxRetries)
                    {
                        Timber.d("Retry: " + _retryCount + " of " +  _maxRetries);
                        // When this Observable calls onNext, the original Observable will be retried (i.e. re-subscribed).
                        return Observable.timer(_retryCount * _retryDelayMillis, TimeUnit.MILLISECONDS);
                    }

                    Timber.d("Max Retries of " + _maxRetries + " reached");
                    // returning an Observable error will cause onError to trigger.
                    return Observable.error(throwable);
                }
            });
    }
}
