// Stand-in for RxRedux (com.freeletics.rxredux:rxredux), which Maven Central does not serve.
package com.freeletics.rxredux

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/** Gives the next state from the current state and an action. */
typealias Reducer<S, A> = (S, A) -> S

/** Reads the store's current state. */
typealias StateAccessor<S> = () -> S

/** Turns actions (and the current state) into more actions, which go through the store too. */
typealias SideEffect<S, A> = (actions: Observable<A>, state: StateAccessor<S>) -> Observable<out A>

/**
 * A store fed by this stream of actions: it emits the initial state, then the state after each
 * action. Each action is reduced first and then seen by every side effect; actions the side
 * effects emit are reduced the same way.
 */
fun <S : Any, A : Any> Observable<A>.reduxStore(
    initialState: S,
    sideEffects: Iterable<SideEffect<S, A>>,
    reducer: Reducer<S, A>,
): Observable<S> = Observable.create { source ->
    val emitter = source.serialize()
    val disposables = CompositeDisposable()
    emitter.setDisposable(disposables)
    val lock = Any()
    var state = initialState
    val actions = PublishSubject.create<A>().toSerialized()

    emitter.onNext(initialState)
    disposables.add(actions.subscribe { action ->
        val newState = try {
            synchronized(lock) {
                state = reducer(state, action)
                state
            }
        } catch (e: Throwable) {
            emitter.onError(e)
            return@subscribe
        }
        emitter.onNext(newState)
    })
    val stateAccessor: StateAccessor<S> = { synchronized(lock) { state } }
    sideEffects.forEach { sideEffect ->
        disposables.add(sideEffect(actions, stateAccessor).subscribe({ actions.onNext(it) }, emitter::onError))
    }
    disposables.add(subscribe({ actions.onNext(it) }, emitter::onError, emitter::onComplete))
}
