/*
 * Connects posters and listeners by a string tag. on creates a serialized subject for the tag,
 * adds it to a static map shared by every instance and subscribes the action on the Android main
 * thread. post pushes a value to every subject listed under the tag, from any instance. Each
 * instance remembers one subject per tag plus all its subscriptions, and clear drops both, so an
 * owner must call clear when it goes away or its subjects stay in the shared map and keep
 * receiving posts. Errors in a listener are printed, not rethrown.
 */
package rx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * Event bus by tag, shared by the whole app, plus the subscriptions of one screen or presenter:
 * post sends to every listener of the tag, on listens (on the main thread) until clear.
 */
public class RxManager {

    /**
     * Static, so a post from any RxManager reaches listeners of every RxManager; the lists are
     * copy-on-write so post can iterate while other code adds or removes.
     */
    private static final Map<String, List<Subject<Object, Object>>> bus = new ConcurrentHashMap<>();

    /**
     * At most one subject per tag for this instance; a second on for the same tag replaces the
     * first.
     */
    private final Map<String, Subject<Object, Object>> listening = new HashMap<>();

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @SuppressWarnings("unchecked")
    public <T> void on(String eventName, Action1<T> action1) {
        // toSerialized lets post be called from several threads at once without breaking the
        // subject's ordering rules.
        Subject<Object, Object> subject = PublishSubject.create().toSerialized();
        bus.computeIfAbsent(eventName, k -> new CopyOnWriteArrayList<>()).add(subject);
        // put returns the subject this instance had for the tag, which is then removed from the
        // shared list, so calling on twice for one tag leaves only the newer one receiving posts.
        unregister(eventName, listening.put(eventName, subject));
        // The cast to T is unchecked: a post with the wrong content type fails inside the action,
        // and that error is printed.
        subscriptions.add(subject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> action1.call((T) event), Throwable::printStackTrace));
    }

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void post(String tag, Object content) {
        List<Subject<Object, Object>> subjects = bus.get(tag);
        // With no listener for the tag, the content is dropped.
        if (subjects != null) {
            for (Subject<Object, Object> subject : subjects) {
                subject.onNext(content);
            }
        }
    }

    public void sendError(String tag, Object content) {
        // Identical to post; errors travel as ordinary values on the same tag.
        post(tag, content);
    }

    public void clear() {
        // Unsubscribes first, so nothing already queued for the main thread reaches the actions
        // afterwards.
        subscriptions.clear();
        for (Map.Entry<String, Subject<Object, Object>> entry : new ArrayList<>(listening.entrySet())) {
            // Only this instance's subjects leave the shared lists; other instances' listeners for
            // the same tags stay.
            unregister(entry.getKey(), entry.getValue());
        }
        listening.clear();
    }

    private static void unregister(String eventName, Subject<Object, Object> subject) {
        List<Subject<Object, Object>> subjects = bus.get(eventName);
        if (subject != null && subjects != null) {
            subjects.remove(subject);
        }
    }
}
