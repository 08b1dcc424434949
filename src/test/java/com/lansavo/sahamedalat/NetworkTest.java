/*
 * Calls the Koin-provided repositories directly and blocks on each suspend function with
 * runBlocking. It checks three things. A static file comes from Cache while fresh and from the
 * server once expired. A repeated sell request yields a NetworkError with the server's code and
 * message. A file holding a second JSON value after the first becomes a GenericError through the
 * Gson converter.
 */
package com.lansavo.sahamedalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lansavo.sahamedalat.repository.model.base.ResultWrapper;
import com.lansavo.sahamedalat.repository.model.userData.portfo.Prices;

import org.junit.Test;
import org.koin.core.context.GlobalContext;

import app.repository.JsonRepository;
import app.repository.MainRepository;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import lib.cache.Cache;

/** The repositories' cache rule, ApiCaller's results and the project's Gson converter. */
public class NetworkTest extends AppTest {

    @SuppressWarnings("unchecked")
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        // The Java lambda serves as the suspend block. runBlocking supplies the scope and
        // continuation and returns the block's result, which is cast unchecked to the caller's
        // type.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    private static <T> T koin(Class<T> type) {
        // Resolves the Koin definition for the class, with no qualifier and no parameters, from
        // the global context the app started.
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private static int firstPrice(Pair<ResultWrapper<Prices>, Boolean> answer) {
        // Assumes a Success with at least one price row; any other result fails the test with a
        // cast or index error.
        return ((ResultWrapper.Success<Prices>) answer.getFirst()).getValue().getData().get(0).getPRICE();
    }

    @Test
    public void staticFilesComeFromTheCacheWhileFreshElseFromTheServer() throws Exception {
        JsonRepository repository = koin(JsonRepository.class);
        Pair<ResultWrapper<Prices>, Boolean> fetched = run((scope, c) -> repository.getPrices((Continuation) c));
        // The second value is true when the data came from the server. The first fetch has nothing
        // cached, so it must be true.
        assertTrue(fetched.getSecond());
        Cache.INSTANCE.save(repository.getPricesUrl(), ((ResultWrapper.Success<Prices>) fetched.getFirst()).getValue());
        // Changing the file after saving lets the next result reveal its source: 1500 means the
        // cache answered, and 1600 means the server did.
        write("prices.json", "{\"data\":[{\"CODE_CO\":101,\"PRICE\":1600}]}");

        Pair<ResultWrapper<Prices>, Boolean> cached = run((scope, c) -> repository.getPrices((Continuation) c));
        assertFalse(cached.getSecond());
        assertEquals(1500, firstPrice(cached));

        // Back-dating the saved time by exactly EXPIRY_MILLIS makes isExpired true, so the next
        // call goes to the server and returns 1600.
        SahamEdalatApp.getCache().getJSONObject(repository.getPricesUrl())
                .put("time", System.currentTimeMillis() - Cache.EXPIRY_MILLIS);
        assertTrue(Cache.INSTANCE.isExpired(repository.getPricesUrl()));
        Pair<ResultWrapper<Prices>, Boolean> refreshed = run((scope, c) -> repository.getPrices((Continuation) c));
        assertTrue(refreshed.getSecond());
        assertEquals(1600, firstPrice(refreshed));
    }

    @Test
    public void callsGiveSuccessNetworkErrorWithCodeOrGenericError() throws Exception {
        MainRepository repository = koin(MainRepository.class);
        Object first = run((scope, c) -> repository.sellProfit(7, (Continuation) c));
        assertTrue(first instanceof ResultWrapper.Success);
        // The same sell request a second time gets a 409 from the server. It comes back as a
        // NetworkError carrying that code and the server's message text.
        ResultWrapper.NetworkError second = run((scope, c) -> repository.sellProfit(7, (Continuation) c));
        assertEquals(409, second.getCode());
        assertEquals("درخواست فروش قبلا ثبت شده است", second.getError().getMessage());

        // Two JSON values in one file: the converter parses the first, finds more input and
        // throws, and the repository reports that as a GenericError.
        write("rules.json", "{\"data\":\"rules\"} {\"data\":\"more\"}");
        JsonRepository json = koin(JsonRepository.class);
        Pair<ResultWrapper<?>, Boolean> rejected = run((scope, c) -> json.getRules((Continuation) c));
        assertTrue(rejected.getFirst() instanceof ResultWrapper.GenericError);
    }
}
