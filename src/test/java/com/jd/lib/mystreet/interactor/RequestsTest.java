/*
 * Calls each of the program's interactors directly and checks, through a subscriber on the default
 * EventBus, which events each call posts and what it leaves in its getters or stores. Answers are
 * put on a ServerRule under file names, written with single quotes that put() converts, and a null
 * answer makes the request go unanswered. setUp() registers the subscriber and builds a plain
 * BaseActivity for the interactors that take one; tearDown() unregisters it. Results are read
 * after waiting, either with ServerRule.await on an event count or type, or with Events.next().
 * GeneDataStore, RecomTimelineStore and the gene-recom cache are reached through static calls, so
 * tests set the values they depend on.
 */
package com.jd.lib.mystreet.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jd.lib.mystreet.ServerRule;
import com.jd.lib.mystreet.common.MyStreetEvent;
import com.jd.lib.mystreet.common.RecomTimelineStore;
import com.jd.lib.mystreet.engine.data.GeneDataStore;
import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.engine.entity.RecommendBaseEntry;
import com.jd.lib.mystreet.engine.entity.RecommendDetail;
import com.jd.lib.mystreet.engine.entity.SimilarRecomLabel;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.engine.entity.TwoColumGeneRecomProduct;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.common.BaseActivity;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each request made by the program's own interactor against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

    /**
     * Answers are looked up by file name; a name with @ and parameters is used for the matching
     * request in these tests.
     */
    @Rule
    public final ServerRule server = new ServerRule(false);

    /** Records every event posted on the default EventBus. */
    public static class Events {
        /**
         * Events stay in arrival order, which the type lists below assert.
         */
        final List<BaseEvent> list = new ArrayList<>();

        /**
         * EventBus finds this handler by its onEvent name; because it takes BaseEvent, it receives
         * every posted event of that type or a subtype.
         */
        public void onEvent(BaseEvent event) {
            list.add(event);
        }

        List<String> types() {
            List<String> types = new ArrayList<>();
            for (BaseEvent event : list) {
                types.add(event.getType());
            }
            return types;
        }

        BaseEvent last() {
            // Throws if nothing has been posted yet.
            return list.get(list.size() - 1);
        }

        /** Waits for the next event and returns the types seen since the last call. */
        List<String> next() throws Exception {
            final int seen = list.size();
            ServerRule.await(() -> list.size() > seen);
            // Returns everything that arrived after the snapshot, so asserting a one-element list
            // also proves no second event had come in by then.
            return types().subList(seen, list.size());
        }
    }

    private final Events events = new Events();
    private BaseActivity activity;

    @Before
    public void setUp() {
        // Registered before the activity is built, so events posted during its setup are recorded
        // too.
        EventBus.getDefault().register(events);
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Keeps this subscriber off the shared default bus in later tests.
        EventBus.getDefault().unregister(events);
    }

    private void put(String fileName, String json) throws Exception {
        // A null answer is passed through unchanged, for a request that gets no answer.
        server.put(fileName, json == null ? null : json.replace('\'', '"'));
    }

    @Test
    public void getGeneFillsTheDnaStoreThenPostsLabelAndData() throws Exception {
        put("getGene.json", "{'code':0,'showShareBtn':true,'title':'T','content':'C','shareImg':'I','shareUrl':'http://s?id=1',"
                + "'geneList':[{'geneId':7,'geneText':'文艺青年','isNew':true,'feminine':true,'expid':'e1'},"
                + "{'geneId':8,'geneText':'户外运动达人'},{'geneId':9,'geneText':'Geek'},{'geneId':10,'geneText':'猫'}]}");
        new DnaGeneInteractor().requestGene(activity);
        // The label event must come before the data event.
        ServerRule.await(() -> events.types().contains("MY_STREET_DNA_SET_DATA"));

        assertEquals(Arrays.asList("MY_STREET_DNA_SET_LABEL", "MY_STREET_DNA_SET_DATA"), events.types());
        GeneDataStore store = GeneDataStore.getInstance();
        assertTrue(store.isDnaShown());
        assertEquals("T", store.getShareTitle());
        assertEquals("C", store.getShareContent());
        assertEquals("I", store.getShareImageUrl());
        // The share URL already has a query, so the suffix is joined with &.
        assertEquals("http://s?id=1&sourcetype=mystreetshare", store.getShareUrl());
        // Joins only the first three of the four gene texts, with two spaces between them.
        assertEquals("文艺青年  户外运动达人  Geek", store.getGeneInfo());
        // All four gene ids are joined with underscores, followed by the first gene's expid.
        assertEquals("7_8_9_10_e1", store.getBottomArrowParam());
        assertEquals("e1", store.getSourceRid());
        // getTagGenes keeps the texts as sent; getGenes holds the texts reformatted for display.
        PersonalGene raw = store.getTagGenes().get(0);
        assertEquals(7L, raw.geneId);
        assertEquals("文艺青年", raw.geneText);
        assertTrue(raw.feminine && raw.isNew);
        List<PersonalGene> shown = store.getGenes();
        // The first four-character text is broken into two lines of two, and the six-character one
        // is cut over two lines with an ellipsis, while Geek and the one-character text stay
        // unchanged.
        assertEquals(Arrays.asList("文艺\n青年", "户外\n运…", "Geek", "猫"),
                Arrays.asList(shown.get(0).geneText, shown.get(1).geneText, shown.get(2).geneText, shown.get(3).geneText));
    }

    @Test
    public void getGeneFailures() throws Exception {
        DnaGeneInteractor interactor = new DnaGeneInteractor();
        put("getGene.json", "{'code':-1}");
        interactor.requestGene(activity);
        // Four failures, each posting exactly one event: code -1, an empty gene list, a body that
        // is not JSON, and no answer.
        assertEquals(Arrays.asList("MY_STREET_HOME_GET_GENE_FAIL"), events.next());

        // An empty list fails, but the share data is kept.
        put("getGene.json", "{'code':0,'title':'kept','geneList':[]}");
        interactor.requestGene(activity);
        assertEquals(Arrays.asList("MY_STREET_HOME_GET_GENE_FAIL"), events.next());
        assertEquals("kept", GeneDataStore.getInstance().getShareTitle());

        put("getGene.json", "not json");
        interactor.requestGene(activity);
        assertEquals(Arrays.asList("MY_STREET_HOME_GET_GENE_FAIL"), events.next());

        put("getGene.json", null);
        interactor.requestGene(activity);
        assertEquals(Arrays.asList("MY_STREET_HOME_GET_GENE_FAIL"), events.next());
    }

    @Test
    public void getGeneForTheTabsPutsTheChosenGeneFirstAndCachesTheList() throws Exception {
        GeneInteractor interactor = new GeneInteractor();
        interactor.setGeneId(9);
        interactor.setFeminine(true);
        // The gene id and feminine flag set above appear in this answer's file name.
        put("getGene@geneId=9&feminine=true.json", "{'code':0,'geneList':[{'geneId':7,'geneText':'A'},"
                + "{'geneId':8,'geneText':'B'},{'geneId':9,'geneText':'C','geneDescription':'D','isNew':true}]}");
        interactor.loadGenes(activity);
        assertEquals(Arrays.asList("DNA_RECOM_LIST_GET_GENES_SUCC"), events.next());
        List<PersonalGene> genes = interactor.getGenes();
        // Gene 9, the one set, moves to the front; the other genes keep the server's order.
        assertEquals(Arrays.asList(9L, 7L, 8L), Arrays.asList(genes.get(0).geneId, genes.get(1).geneId, genes.get(2).geneId));
        assertEquals("D", genes.get(0).geneDescription);
        assertTrue(genes.get(0).isNew);

        // Loaded genes are served from the interactor without a request.
        put("getGene@geneId=9&feminine=true.json", null);
        interactor.loadGenes(activity);
        // There is no wait here: with genes already loaded, the success is posted during the call
        // itself, as the second event.
        assertEquals(Arrays.asList("DNA_RECOM_LIST_GET_GENES_SUCC"), events.types().subList(1, 2));

        // After clearState(0) the load asks the server again and gets no answer; code 1 and a
        // geneList that is not an array fail too.
        interactor.clearState(0);
        interactor.loadGenes(activity);
        assertEquals(Arrays.asList("DNA_RECOM_LIST_GET_GENES_FAIL"), events.next());
        put("getGene.json", "{'code':1}");
        interactor.loadGenes(activity);
        assertEquals(Arrays.asList("DNA_RECOM_LIST_GET_GENES_FAIL"), events.next());
        put("getGene.json", "{'code':0,'geneList':5}");
        interactor.loadGenes(activity);
        assertEquals(Arrays.asList("DNA_RECOM_LIST_GET_GENES_FAIL"), events.next());
    }

    @Test
    public void recomWaresByGenesCachesTwoColumnRowsUnderTheGene() throws Exception {
        GeneRecomInteractor interactor = new GeneRecomInteractor();
        put("recomWaresByGenes@geneId=101&tabIndex=2&skus=s1&feminine=true&geneType=g.json",
                "{'code':0,'data':[{'sku':1,'wname':'a'},{'sku':2},{'sku':3}]}");
        // Three wares become two rows of two, with the second row's right slot empty.
        interactor.loadGeneRecoms(101L, activity, "s1", "1", 2, "g");
        assertEquals(Arrays.asList("DNA_RECOM_LIST_GET_RECOM_SUCC"), events.next());
        // The event message carries the gene id as a string, for success, empty and failure alike.
        assertEquals("101", events.last().getMessage());
        // Rows are cached under the gene id and read through a static call, without the
        // interactor.
        List<TwoColumGeneRecomProduct> rows = GeneRecomInteractor.getRecomWares(101L);
        assertEquals(2, rows.size());
        assertEquals("a", rows.get(0).ware1.wname);
        assertEquals(3L, rows.get(1).ware1.sku);
        assertNull(rows.get(1).ware2);

        put("recomWaresByGenes@geneId=102.json", "{'code':0,'data':[]}");
        interactor.loadGeneRecoms(102L, activity, "s1", "2", 0, null);
        // An empty data list posts EMPTY, not FAIL, and caches an empty list.
        assertEquals(Arrays.asList("DNA_RECOM_LIST_GET_RECOM_EMPTY"), events.next());
        assertEquals("102", events.last().getMessage());
        assertTrue(GeneRecomInteractor.getRecomWares(102L).isEmpty());

        put("recomWaresByGenes@geneId=102.json", "{'code':-1}");
        interactor.loadGeneRecoms(102L, activity, "s1", "2", 0, null);
        assertEquals(Arrays.asList("DNA_RECOM_LIST_GET_RECOM_FAIL"), events.next());
        put("recomWaresByGenes@geneId=102.json", "{'code':0,'data':'x'}");
        interactor.loadGeneRecoms(102L, activity, "s1", "2", 0, null);
        assertEquals(Arrays.asList("DNA_RECOM_LIST_GET_RECOM_FAIL"), events.next());
        // Gene 103 has no answer, so it fails under its own id.
        interactor.loadGeneRecoms(103L, activity, "s1", "2", 0, null);
        assertEquals(Arrays.asList("DNA_RECOM_LIST_GET_RECOM_FAIL"), events.next());
        assertEquals("103", events.last().getMessage());
    }

    /**
     * updateTime becomes the stored server time, and the two time texts go into the header and
     * footer rows.
     */
    private static final String LATEST_PAGE_1 = "{'code':0,'hasMore':true,'updateTime':1700000000000,'updateTimeText':'10:30',"
            + "'lastUpdateTimeText':'昨天','timelineRecomList':[{'type':2,'text1':'t1'}],"
            + "'geneRecomInfoList':[{'type':9,'text1':'g1'}],'promRecomInfoList':[{'type':13,'text1':'p1'}]}";

    @Test
    public void recomTimelinePagesTheLatestThenThePrevious() throws Exception {
        put("recomTimeline@page=1&reqType=0.json", LATEST_PAGE_1);
        put("recomTimeline@page=2&reqType=0.json", "{'code':0,'hasMore':false,'timelineRecomList':[{'type':3,'text1':'t2'}]}");
        TimeLineInteractor interactor = new TimeLineInteractor();
        interactor.loadLatestRecoms(activity);
        ServerRule.await(() -> events.types().contains("MY_STREET_GET_LATEST_RECOM_SUCC"));
        // Page 1 says hasMore, so page 2 is fetched as well before the single success event; t2
        // comes only from page 2.
        assertEquals(Arrays.asList("MY_STREET_RECOM_CLEAR", "MY_STREET_GET_LATEST_RECOM_SUCC"), events.types());
        List<TimeLineRecom> recoms = interactor.getRecoms();
        // Six rows: a type-14 header carrying updateTimeText, then t1, g1, p1, t2, and a type-15
        // footer carrying lastUpdateTimeText.
        assertEquals(6, recoms.size());
        assertEquals(14, recoms.get(0).type);
        assertEquals("10:30", recoms.get(0).timestampText);
        assertEquals(Arrays.asList("t1", "g1", "p1", "t2"),
                Arrays.asList(recoms.get(1).text1, recoms.get(2).text1, recoms.get(3).text1, recoms.get(4).text1));
        // The gene entry's type 9 is stored as 1.
        assertEquals(1, recoms.get(2).type);
        assertEquals(15, recoms.get(5).type);
        assertEquals("昨天", recoms.get(5).timestampText);
        assertEquals(1700000000000L, RecomTimelineStore.getTimelineServer());
        assertTrue(RecomTimelineStore.getTimelineLocal() > 0);

        // A refresh replaces the list the adapter holds instead of appending to it.
        interactor.reset();
        interactor.loadLatestRecoms(activity);
        // Four events in all: a second CLEAR and SUCC pair.
        ServerRule.await(() -> events.list.size() == 4);
        assertSame(recoms, interactor.getRecoms());
        assertEquals(6, recoms.size());

        // The server time is read when the interactor is made; without one, no older page.
        interactor.loadPreviousRecoms(activity);
        // The failure is posted during the call, so it is asserted without waiting.
        assertEquals("MY_STREET_GET_PREVIOUS_RECOM_FAIL", events.last().getType());

        // The new interactor reads the server time stored above, 1700000000000, which appears as
        // timeStamp in the first older page's name.
        put("recomTimeline@page=1&reqType=1&timeStamp=1700000000000.json", "{'code':0,'hasMore':true,'timelineRecomList':[{'type':4,'text1':'o1'}]}");
        put("recomTimeline@page=2&reqType=1.json", "{'code':0,'hasMore':false,'promRecomInfoList':[{'type':12,'text1':'o2'}]}");
        TimeLineInteractor older = new TimeLineInteractor();
        older.loadPreviousRecoms(activity);
        assertEquals(Arrays.asList("MY_STREET_GET_PREVIOUS_RECOM_SUCC"), events.next());
        // The bundle's value flag carries hasMore: true after page 1, false after page 2.
        assertTrue(events.last().getBundle().getBoolean("value"));
        older.loadPreviousRecoms(activity);
        assertEquals(Arrays.asList("MY_STREET_GET_PREVIOUS_RECOM_SUCC"), events.next());
        assertFalse(events.last().getBundle().getBoolean("value"));
        List<TimeLineRecom> olderRecoms = older.getRecoms();
        assertEquals(Arrays.asList("o1", "o2", null),
                Arrays.asList(olderRecoms.get(0).text1, olderRecoms.get(1).text1, olderRecoms.get(2).text1));
        // After the last older page, a type-16 row with no text closes the list.
        assertEquals(16, olderRecoms.get(2).type);
    }

    @Test
    public void recomTimelineFailures() throws Exception {
        TimeLineInteractor interactor = new TimeLineInteractor();
        put("recomTimeline.json", "{'code':1}");
        interactor.loadLatestRecoms(activity);
        assertEquals(Arrays.asList("MY_STREET_GET_LATEST_RECOM_FAIL"), events.next());

        // Lists that do not parse count as absent: the answer is empty.
        RecomTimelineStore.setTimelineLocal(5L);
        put("recomTimeline.json", "{'code':0,'timelineRecomList':'x','promRecomInfoList':{}}");
        interactor.loadLatestRecoms(activity);
        assertEquals(Arrays.asList("MY_STREET_GET_LATEST_RECOM_EMPTY"), events.next());
        // The empty answer resets the local time from 5 to 0.
        assertEquals(0L, RecomTimelineStore.getTimelineLocal());

        put("recomTimeline.json", null);
        interactor.loadLatestRecoms(activity);
        assertEquals(Arrays.asList("MY_STREET_GET_LATEST_RECOM_FAIL"), events.next());

        // A server time set before the interactor is made lets it ask for older pages at all; no
        // answer, then code 2, both fail and leave its list empty.
        RecomTimelineStore.setTimelineServer(1L);
        TimeLineInteractor older = new TimeLineInteractor();
        older.loadPreviousRecoms(activity);
        assertEquals(Arrays.asList("MY_STREET_GET_PREVIOUS_RECOM_FAIL"), events.next());
        put("recomTimeline.json", "{'code':2}");
        older.loadPreviousRecoms(activity);
        assertEquals(Arrays.asList("MY_STREET_GET_PREVIOUS_RECOM_FAIL"), events.next());
        assertTrue(older.getRecoms().isEmpty());
    }

    @Test
    public void moreRecomWaresAppendsWaresOrShops() throws Exception {
        RecomInteractor interactor = new RecomInteractor();
        TimeLineRecom recom = new TimeLineRecom(2);
        WareInfo ware = new WareInfo();
        ware.sku = "200002";
        recom.wareInfoList2 = new ArrayList<>(Arrays.asList(ware));
        // Action type 2 reads moreWares; the moreVenders in the same answer is not added.
        put("moreRecomWares@seed=s&actionType=2&skus=1,2.json", "{'code':0,'moreWares':[{'sku':'5001','t':'T'},{'sku':'5002'}],'moreVenders':[{'shopId':'9'}]}");
        interactor.requestMoreRecom(recom, "s", 2, "1,2", activity);
        // The show-bar event is posted during the call, before any answer.
        assertEquals("MY_STREET_SHOW_LOADING_BAR_RECOM_MORE", events.last().getType());
        ServerRule.await(() -> events.list.size() == 3);
        // Each answered request posts three events: show bar, hide bar, then the result.
        assertEquals(Arrays.asList("MY_STREET_SHOW_LOADING_BAR_RECOM_MORE", "MY_STREET_HIDE_LOADING_BAR_RECOM_MORE",
                "MY_STREET_GET_RECOM_MORE_GOODS_SUCC"), events.types());
        List<WareInfo> wares = interactor.getWareInfos();
        assertEquals(2, wares.size());
        assertEquals("T", wares.get(0).t);

        // Action types 5 and 13 load shops, appended to the same list.
        put("moreRecomWares@actionType=5.json", "{'code':0,'moreWares':[{'sku':'x'}],'moreVenders':[{'shopId':'9','text':'S'}]}");
        interactor.requestMoreRecom(null, "s", 5, "1", activity);
        ServerRule.await(() -> events.list.size() == 6);
        assertEquals("MY_STREET_GET_RECOM_MORE_SHOP_SUCC", events.last().getType());
        // The same list instance grows: the shop is appended after the two wares, as the third
        // entry with text "S", and moreWares is ignored.
        assertSame(wares, interactor.getWareInfos());
        assertEquals(3, wares.size());
        assertEquals("S", wares.get(2).text);
    }

    @Test
    public void moreRecomWaresFailures() throws Exception {
        RecomInteractor interactor = new RecomInteractor();
        interactor.requestMoreRecom(null, "s", -1, "1", activity);
        // Action type -1 fails at once, without the loading bar, so only one event is posted.
        assertEquals(Arrays.asList("MY_STREET_GET_RECOM_MORE_GOODS_FAIL"), events.types());

        put("moreRecomWares.json", "{'code':0,'moreWares':[]}");
        interactor.requestMoreRecom(null, "s", 2, "1", activity);
        // 4 = 1 + 3: an empty wares list still shows and hides the bar before failing; each later
        // failure adds three more events, reaching 7 and then 10.
        ServerRule.await(() -> events.list.size() == 4);
        assertEquals("MY_STREET_GET_RECOM_MORE_GOODS_FAIL", events.last().getType());
        put("moreRecomWares.json", "not json");
        interactor.requestMoreRecom(null, "s", 2, "1", activity);
        ServerRule.await(() -> events.list.size() == 7);
        assertEquals("MY_STREET_GET_RECOM_MORE_GOODS_FAIL", events.last().getType());
        put("moreRecomWares.json", null);
        interactor.requestMoreRecom(null, "s", 2, "1", activity);
        ServerRule.await(() -> events.list.size() == 10);
        assertEquals("MY_STREET_GET_RECOM_MORE_GOODS_FAIL", events.last().getType());

        // After cancleIO nothing is posted, and the answer is dropped.
        put("moreRecomWares.json", "{'code':0,'moreWares':[{'sku':'1'}]}");
        interactor.cancleIO();
        interactor.requestMoreRecom(null, "s", 2, "1", activity);
        final long end = System.currentTimeMillis() + 300;
        // There is no event to wait for, so the test waits about 300 ms on the clock, then checks
        // that the count is still 10.
        ServerRule.await(() -> System.currentTimeMillis() > end);
        assertEquals(10, events.list.size());
    }

    @Test
    public void getRecWaresBySkusKeepsTopAndProducts() throws Exception {
        DnaRecomMoreInteractor interactor = new DnaRecomMoreInteractor();
        put("getRecWaresBySkus@skus=600000.json", "{'code':0,'top':{'sku':'600000'},'data':[{'sku':1,'wname':'a'},{'sku':2}]}");
        // The request JSON's skus value appears in the answer's file name.
        interactor.requestRecomWares(new JSONObject("{\"skus\":\"600000\"}"));
        ServerRule.await(() -> events.list.size() == 3);
        assertEquals(Arrays.asList("MY_STREET_GET_DNA_RECOM_MORE_HIDE_LOADINGVIEW", "MY_STREET_GET_DNA_RECOM_MORE_TOP_SUCC",
                "MY_STREET_GET_DNA_RECOM_MORE_SUCC"), events.types());
        // getRecomJson holds the top block; the products come from data, with wname read through
        // getName().
        assertEquals("600000", interactor.getRecomJson().optString("sku"));
        assertEquals(2, interactor.getRecomProducts().size());
        assertEquals("a", interactor.getRecomProducts().get(0).getName());

        // No product list fails after the top block; a bad body or a failed request fails as well.
        put("getRecWaresBySkus.json", "{'code':0,'top':{'sku':'1'}}");
        interactor.requestRecomWares(new JSONObject());
        ServerRule.await(() -> events.list.size() == 6);
        // Without a data list, the top block still succeeds before the failure.
        assertEquals(Arrays.asList("MY_STREET_GET_DNA_RECOM_MORE_HIDE_LOADINGVIEW", "MY_STREET_GET_DNA_RECOM_MORE_TOP_SUCC",
                "MY_STREET_GET_DNA_RECOM_MORE_FAIL"), events.types().subList(3, 6));
        put("getRecWaresBySkus.json", "not json");
        interactor.requestRecomWares(new JSONObject());
        ServerRule.await(() -> events.list.size() == 8);
        assertEquals(Arrays.asList("MY_STREET_GET_DNA_RECOM_MORE_HIDE_LOADINGVIEW", "MY_STREET_GET_DNA_RECOM_MORE_FAIL"),
                events.types().subList(6, 8));
        put("getRecWaresBySkus.json", null);
        interactor.requestRecomWares(new JSONObject());
        // With no answer, only the FAIL event is posted, without the hide-loading event that
        // answered requests post first.
        assertEquals(Arrays.asList("MY_STREET_GET_DNA_RECOM_MORE_FAIL"), events.next());
    }

    /**
     * The third tag has no name, and of the three otherTab entries one has an empty title and one
     * an empty ware list; only two labels and one tab are expected to remain.
     */
    private static final String SIMILAR_PAGE_1 = "{'code':0,'tags':[{'id':'','name':'全部'},{'id':'t1','name':'裙'},{'id':'t2'}],"
            + "'similarProductList':[{'wareId':'1','wname':'a'},{'wareId':'2'}],"
            + "'otherTab':[{'title':'T','wareInfoList':[{'wareId':'3'}]},{'title':'','wareInfoList':[{'wareId':'4'}]},{'title':'E','wareInfoList':[]}],"
            + "'similarFloorInfo':{'shopName':'S','subWareInfoList':[{'wareId':'5'},{'wareId':'6'},{'wareId':'7'},{'wareId':'8'}]},"
            + "'seed':{'skuid':'300000','name':'N'}}";

    @Test
    public void similarProdListLoadsLabelsShopTabsSeedThenMorePages() throws Exception {
        SimilarRecomInteractor interactor = new SimilarRecomInteractor();
        put("similarProdList@skuId=300000&page=1&pagesize=10.json", SIMILAR_PAGE_1);
        interactor.loadSimilarProducts("300000", null, 1, 10);
        ServerRule.await(() -> events.list.size() == 4);
        assertEquals(Arrays.asList("SIMILAR_RECOM_GET_LABEL_SUCC", "SIMILAR_RECOM_GET_SHOP_SUCC", "SIMILAR_RECOM_GET_RECOMS_SUCC",
                "SIMILAR_RECOM_GET_SEED_SUCC"), events.types());
        // hasFloorShop is true because the answer has a similarFloorInfo.
        assertTrue(events.list.get(2).getBundle().getBoolean("hasFloorShop"));
        List<SimilarRecomLabel> labels = interactor.getLabels();
        assertEquals(2, labels.size());
        assertEquals("t1", labels.get(1).id);
        assertEquals("裙", labels.get(1).name);
        assertEquals(2, interactor.getProducts().size());
        assertEquals(1, interactor.getTabs().size());
        assertEquals("T", interactor.getTabs().get(0).title);
        assertEquals("S", interactor.getShop().shopName);
        assertEquals("N", interactor.getSeedProduct().getName());

        SimilarRecomLabel label = labels.get(1);
        interactor.setSelectedLabel(label);
        // setSelectedLabel posts the change during the call, with the label as its data.
        assertEquals("SIMILAR_RECOMLABEL_CHANGE", events.last().getType());
        assertSame(label, ((MyStreetEvent) events.last()).getData());
        put("similarProdList@page=2&tags=t1.json", "{'code':0,'similarProductList':[{'wareId':'9'}]}");
        interactor.loadSimilarProducts("300000", label, 2, 10);
        assertEquals(Arrays.asList("SIMILAR_RECOM_LOAD_MOER_SUCC"), events.next());
        assertSame(label, ((MyStreetEvent) events.last()).getData());
        // A later page replaces getProducts with that page's one ware instead of appending, while
        // the labels from page 1 stay.
        assertEquals(1, interactor.getProducts().size());
        assertEquals(2, interactor.getLabels().size());
    }

    @Test
    public void similarProdListFailuresOfTheFirstAndLaterPages() throws Exception {
        SimilarRecomInteractor interactor = new SimilarRecomInteractor();
        put("similarProdList.json", "{'code':1}");
        interactor.loadSimilarProducts("1", null, 1, 10);
        // A failed first page posts RECOMS_FAIL and a failed later page posts LOAD_MOER_FAIL, both
        // for code 1 and for a list that does not parse.
        assertEquals(Arrays.asList("SIMILAR_RECOM_GET_RECOMS_FAIL"), events.next());
        interactor.loadSimilarProducts("1", null, 2, 10);
        assertEquals(Arrays.asList("SIMILAR_RECOM_LOAD_MOER_FAIL"), events.next());

        put("similarProdList.json", "{'code':0,'similarProductList':'x'}");
        interactor.loadSimilarProducts("1", null, 1, 10);
        assertEquals(Arrays.asList("SIMILAR_RECOM_GET_RECOMS_FAIL"), events.next());
        interactor.loadSimilarProducts("1", null, 2, 10);
        assertEquals(Arrays.asList("SIMILAR_RECOM_LOAD_MOER_FAIL"), events.next());

        put("similarProdList.json", null);
        interactor.loadSimilarProducts("1", null, 1, 10);
        // With no answer at all, the first page posts LABEL_FAIL instead of RECOMS_FAIL.
        assertEquals(Arrays.asList("SIMILAR_RECOM_GET_LABEL_FAIL"), events.next());
        interactor.loadSimilarProducts("1", null, 2, 10);
        assertEquals(Arrays.asList("SIMILAR_RECOM_LOAD_MOER_FAIL"), events.next());
    }

    @Test
    public void uniformRecommendParsesTheWholeAnswerIntoRows() throws Exception {
        RecommendDetailInteractor interactor = new RecommendDetailInteractor();
        put("uniformRecommend@source=16.json", "{'code':0,'mainTitle':'M','seed':{'wareId':'700000','imageUrlArr':['a','b']},"
                + "'floors':[{'floorType':3,'icon':'i','subWareInfoList':[{'wareId':'1','wareTitle':'w'},{'wareId':'2'}]},"
                + "{'floorType':1,'name':'n','list':[{'wname':'art','goodsNum':'12 件商品'}]}]}");
        interactor.loadDetail("700000");
        assertEquals(Arrays.asList("event_recommend_detail_main_data"), events.next());
        RecommendDetail detail = interactor.getDetail();
        assertEquals("M", detail.mainTitle);
        assertEquals("700000", detail.seed.wareId);
        assertEquals(Arrays.asList("a", "b"), detail.seed.imageUrlArr);
        List<Integer> types = new ArrayList<>();
        for (RecommendBaseEntry entry : detail.parseData()) {
            types.add(entry.getItemType());
        }
        // Seven rows from one seed and two floors: the floorType-3 floor has two sub wares and the
        // floorType-1 floor one list item, between a leading 0 and a closing 5.
        assertEquals(Arrays.asList(0, 3, 2, 2, 1, 4, 5), types);

        // An answer without seed or floors gives no rows (the empty page).
        put("uniformRecommend@source=16.json", "{'code':-1}");
        interactor.loadDetail("700000");
        // code -1 still posts main_data: the answer parses, it just holds no seed or floors.
        assertEquals(Arrays.asList("event_recommend_detail_main_data"), events.next());
        assertTrue(interactor.getDetail().parseData().isEmpty());

        put("uniformRecommend@source=16.json", "not json");
        interactor.loadDetail("700000");
        // A body that is not JSON, or no answer, posts main_error instead.
        assertEquals(Arrays.asList("event_recommend_detail_main_error"), events.next());
        put("uniformRecommend@source=16.json", null);
        interactor.loadDetail("700000");
        assertEquals(Arrays.asList("event_recommend_detail_main_error"), events.next());
    }
}
