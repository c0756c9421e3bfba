/*
 * Drives the rule engine directly. setUp builds one AdMessageHandler over a recording provider,
 * and tests swap the rule's body, by reflection, for hand-built node trees. Nodes are then
 * resolved against a child scope whose parent is the handler's scope. Results come back as
 * NodeResult: value holds the computed object, marked is set when a return leaves a block and
 * cleared again at a rule call, and locked is false after a loop ends. The provider's record
 * function logs each argument and the CallContext it got, which is how tests see what ran and in
 * what order. The last test feeds tokens to ExpressionParser and compares the nodes it builds by
 * equality.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

// A rule runs (AdMessageHandler.processRule -> RuleNode.evaluate -> StepSequence -> nodes -> CallNode ->
// a provider function or a JsCallHandler), then the rules of the nodes, operators, loops, scopes and try steps.
// Script text cannot be tokenized (its patterns and keywords are hidden strings), so the tests build the nodes
// the way ExpressionParser builds them.
@RunWith(RobolectricTestRunner.class)
public class RuleEngineTest {

    /**
     * The single function, record, appends its first argument, keeps the CallContext and returns
     * the argument, so a record(...) call can also serve as a value inside an expression.
     */
    static final class RecordingProvider extends AdNetworkProvider {
        final List<Object> recorded = new ArrayList<>();
        /**
         * Last CallContext handed to record; it stays null until record has run.
         */
        CallContext context;

        RecordingProvider() {
            super("net");
        }

        @Override
        public String getSdkVersion() {
            return "7";
        }

        @Override
        public HashMap createParams() {
            HashMap<String, ResultFunction> map = new HashMap<>();
            map.put("record", (args, ctx) -> {
                recorded.add(args.get(0));
                context = ctx;
                return args.get(0);
            });
            return map;
        }

        @Override
        public Class findClass(String key) {
            return null;
        }
    }

    /**
     * Minimal AdapterInfo that ties a provider to the connector name "net" at version "1".
     * ConnectorLoadTest uses it too.
     */
    static final class Info extends AdapterInfo {
        final AdNetworkProvider provider;

        Info(AdNetworkProvider provider) {
            this.provider = provider;
        }

        @Override
        public AdNetworkProvider getProvider() {
            return provider;
        }

        @Override
        public String getName() {
            return "net";
        }

        @Override
        public String getVersion() {
            return "1";
        }

        @Override
        public Class getAdClass() {
            return Object.class;
        }
    }

    RecordingProvider provider;
    AdMessageHandler handler;
    RuleNode rule;
    /**
     * Child scope used by eval. Names declared in a test land here, while assignments to names
     * that already exist reach the handler's bindings.
     */
    AdCache scope;

    // A handler made as AdUnitLoadTask makes it. Its config has one rule, run for the event "" (every config
    // key is a hidden string, so the event, the rule and its target all read the key "").
    @Before
    public void setUp() throws Exception {
        build("{\"\": {\"\": {\"\": \"\"}}}");
    }

    /**
     * Rebuilds the whole fixture from an event config. params is filled here because no load task
     * runs, and the tests' record calls rely on it. The handler gets the connector's event cache
     * as its parent scope, and the rule is looked up from its config under the empty name.
     */
    void build(String eventConfigJson) throws Exception {
        provider = new RecordingProvider();
        provider.params = provider.createParams();
        Storage storage = new Storage(null, null, "app", new ServiceStateManager(), null);
        AdConfigHolder config = new AdConfigHolder("net", new JSONObject(), storage.state);
        AdLoadSession session = new AdLoadSession(storage, RuntimeEnvironment.getApplication(), new Info(provider), provider, config);
        AdEventConfig eventConfig = new AdEventConfig("net", "cfg", new JSONObject(eventConfigJson));
        handler = new AdMessageHandler(session, storage.eventBus, provider, new ConfigScope(eventConfig, null), config.getEvents());
        rule = handler.configScope.findRule("");
        scope = new AdCache(new HashMap(), handler.scope, false);
    }

    static Operand name(String name) {
        return new Operand(name);
    }

    static IntegerValue num(int value) {
        return new IntegerValue(value);
    }

    static StepSequence block(Step... steps) {
        return new StepSequence(new ArrayList<>(Arrays.asList(steps)), (byte) 1);
    }

    static ExpressionStatement stmt(Node node) {
        return new ExpressionStatement(node);
    }

    static ArrayList<Node> list(Node... nodes) {
        return new ArrayList<>(Arrays.asList(nodes));
    }

    /**
     * Returns only the value and drops the NodeResult flags. Use it where no return or loop
     * control needs checking.
     */
    Object eval(Node node) {
        return node.resolve(scope, handler).value;
    }

    // The body RuleParser would have made from the rule's script.
    static void setBody(RuleNode rule, Step... steps) throws Exception {
        // Replacing the field makes the rule run these steps instead of anything parsed from its
        // script. getField finds public fields only.
        Field body = RuleNode.class.getField("body");
        body.setAccessible(true);
        body.set(rule, block(steps));
    }

    @Test
    public void ruleRunsFromItsEventAndCallsProviderFunctionAndJsCallHandler() throws Exception {
        // var total = 0; for (i = 0; i < 5; i++) { if (i == 3) continue; total = total + i; }
        // record(total * 2); record(store.<first method>()); record(page.length());
        handler.scope.bindings.put("store", new UserDataStore());
        handler.scope.bindings.put("page", "abc");
        setBody(rule,
                new DeclarationList(list(new PairExpression(name("total"), num(0)))),
                new CompositeOperation(new PairExpression(name("i"), num(0)), new RangeCheckComparator(name("i"), num(5)),
                        new IncrementExpression(name("i")),
                        block(new OperatorNode(new EqualityComparator(name("i"), num(3)), new ContinueNode(), null, (byte) 2),
                                stmt(new PairExpression(name("total"), new AddOperator(name("total"), name("i")))))),
                stmt(new CallNode("record", list(new MultiplyOperator(name("total"), num(2))))),
                stmt(new CallNode("record", list(new MethodCallNode(name("store"), "", null, list())))),
                stmt(new CallNode("record", list(new MethodCallNode(name("page"), "length", null, list())))));

        // Worked trace: i runs 0 to 4 and skips 3, so total = 0+1+2+4 = 7 and the first record
        // gets 7*2 = 14. page.length() on "abc" gives 3. With both flags false the rule runs for
        // event "".
        AdMessageHandler.processRule(handler, "", false, false, new ArrayList());

        assertEquals(14, provider.recorded.get(0));
        // The unnamed method on the store returns its sourceNames list itself, not a copy, as
        // assertSame requires.
        assertSame(((UserDataStore) handler.scope.bindings.get("store")).sourceNames, provider.recorded.get(1));
        assertEquals(3, provider.recorded.get(2));
        // record must get the handler's own CallContext, whose messages field points back at the
        // handler.
        assertSame(handler.callContext, provider.context);
        assertSame(handler, handler.callContext.messages);
    }

    @Test
    public void ruleRunsOnlyForTheFlagsItsEventConfigNames() throws Exception {
        setBody(rule, stmt(new CallNode("record", list(num(1)))));
        // Neither a true first flag nor an unknown event name runs the rule; only the call for ""
        // with both flags false records 1.
        AdMessageHandler.processRule(handler, "", true, false, new ArrayList());
        AdMessageHandler.processRule(handler, "no such event", false, false, new ArrayList());
        assertTrue(provider.recorded.isEmpty());
        AdMessageHandler.processRule(handler, "", false, false, new ArrayList());
        assertEquals(Arrays.asList((Object) 1), provider.recorded);
    }

    @Test
    public void proxyMadeByScriptRunsTheRuleOfItsMethodAfterTheCallAndCallsTheDelegate() throws Exception {
        // the event "run" (proxy name "" + method name) names the rule "" for the background pass only
        build("{\"\": {\"run\": {\"\": \"\"}, \"\": {\"\": \"\"}}}");
        // One argName gives the rule one parameter, so the proxy object is bound under that name
        // when the rule runs.
        Field argNames = RuleNode.class.getField("argNames");
        argNames.setAccessible(true);
        argNames.set(rule, new String[]{"proxy"});
        setBody(rule, stmt(new CallNode("record", list(name("proxy")))));
        List<String> ran = new ArrayList<>();
        Runnable delegate = () -> ran.add("delegate");

        // Arguments are the interface, the delegate, the proxy name and a flag. The returned
        // object implements both Runnable and ValueSupplier, as the casts show.
        Runnable proxy = (Runnable) new AdMethodsApi().getAdState(handler,
                new ArrayList<Object>(Arrays.asList(Runnable.class, delegate, "", false)));
        // The delegate runs inside proxy.run() itself, but the rule runs later, so recorded is
        // checked only after settle. The rule gets the proxy itself as its argument.
        proxy.run();
        assertEquals(Arrays.asList("delegate"), ran);
        assertSame(delegate, ((ValueSupplier) proxy).get());
        RuleRecorder.settle();
        assertEquals(Arrays.asList((Object) proxy), provider.recorded);
    }

    @Test
    public void scriptHookedViewListenersRunTheirRule() throws Exception {
        setBody(rule, stmt(new CallNode("record", list(new StringLiteral("event")))));
        AdMethodsApi api = new AdMethodsApi();
        View view = new View(RuntimeEnvironment.getApplication());
        // loadAd installs a touch wrapper as the view's OnTouchListener and returns it, and
        // requestAd hooks the same view. Both calls get the rule, a true flag and an empty
        // argument list.
        TouchListenerWrapper touch = api.loadAd(handler, scope, new ArrayList<Object>(Arrays.asList(view, rule, true, list())));
        api.requestAd(handler, scope, new ArrayList<Object>(Arrays.asList(view, rule, true, list())));
        assertSame(touch, shadowOf(view).getOnTouchListener());

        // One touch and one layout pass record "event" twice in all, so the rule fires once per
        // event.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.layout(0, 0, 10, 10);
        assertEquals(Arrays.asList((Object) "event", "event"), provider.recorded);
    }

    @Test
    public void callNodeRunsRuleByNameAndKeepsItsReturnInside() throws Exception {
        // The body returns 5 before its record step, so nothing is recorded. Called by name
        // through CallNode, the result keeps the value but clears marked, so the return does not
        // end the caller's block.
        setBody(rule, new ReturnNode(num(5)), stmt(new CallNode("record", list(num(6)))));
        NodeResult result = new CallNode("", list()).resolve(scope, handler);
        assertEquals(5, result.value);
        assertFalse(result.marked);
        assertTrue(provider.recorded.isEmpty());
        // a name that is no rule and no provider function goes to the SDK's script functions, which report it
        assertNull(eval(new CallNode("unknown", list())));
    }

    @Test
    public void ruleBindsItsArgumentsOnlyWhenTheCountMatches() throws Exception {
        Field argNames = RuleNode.class.getField("argNames");
        argNames.setAccessible(true);
        argNames.set(rule, new String[]{"a"});
        setBody(rule, new ReturnNode(name("a")));
        // With one argName, exactly one argument binds a to "x". An empty list fails the count
        // check and throws TrackedException.
        assertEquals("x", rule.evaluate(scope, handler, Arrays.asList("x")).value);
        assertThrows(TrackedException.class, () -> rule.evaluate(scope, handler, new ArrayList()));
        // the same failure, run from the default scope (no parent), is reported with its trace too
        assertThrows(TrackedException.class, () -> rule.evaluate(AdCache.createDefault(), handler, new ArrayList()));
    }

    @Test
    public void arithmeticFollowsTheWidestOperand() {
        assertEquals(7, eval(new AddOperator(num(3), num(4))));
        // 4999999999L + 1 stays long (5000000000L), and a double operand makes the sum a double
        // (3.5). A string operand turns + into concatenation: "a" + 1 = "a1".
        assertEquals(5000000000L, eval(new AddOperator(new LongLiteral(4999999999L), num(1))));
        assertEquals(3.5, eval(new AddOperator(new NumberValue(1.5), num(2))));
        assertEquals("a1", eval(new AddOperator(new StringLiteral("a"), num(1))));
        assertEquals(-2, eval(new SubtractOperator(num(0), num(2))));
        assertEquals(12, eval(new MultiplyOperator(num(3), num(4))));
        // Int division truncates, so 7/2 = 3, while 7.0/2 = 3.5 keeps the fraction.
        assertEquals(3, eval(new DivideOperator(num(7), num(2))));
        assertEquals(3.5, eval(new DivideOperator(new NumberValue(7.0), num(2))));
        assertEquals(1, eval(new ModuloOperator(num(7), num(2))));
        // Over a non-name expression the node yields the operand's value, 2+4 = 6.
        assertEquals(6, eval(new PostIncNode(new AddOperator(num(2), num(4)))));
    }

    @Test
    public void comparisonsAreNumericThenByStringOrIdentity() {
        // Numbers compare by value across types, so 2 equals 2.0. Strings with the same text are
        // equal, and null equals null.
        assertEquals(true, eval(new EqualityComparator(num(2), new NumberValue(2.0))));
        assertEquals(false, eval(new NotEqualComparator(num(2), new NumberValue(2.0))));
        assertEquals(true, eval(new EqualityComparator(new StringLiteral("ab"), new StringLiteral("ab"))));
        assertEquals(true, eval(new EqualityComparator(NullOperand.INSTANCE, NullOperand.INSTANCE)));
        assertEquals(true, eval(new RangeCheckComparator(num(1), num(2))));
        // On 2 and 2 the Or and And nodes give true and the Xor node false, so these results are
        // booleans, not bitwise ints.
        assertEquals(true, eval(new BitOrNode(num(2), num(2))));
        assertEquals(false, eval(new BitXorNode(num(2), num(2))));
        assertEquals(true, eval(new BitAndNode(num(2), num(2))));
        // ordering needs numbers
        assertThrows(RuntimeException.class, () -> eval(new RangeCheckComparator(new StringLiteral("a"), new StringLiteral("b"))));
    }

    @Test
    public void logicReturnsTheDecidingValue() {
        // AlternativeMatcher gives the right side when the left is null, else the left value.
        // AndOperator short-circuits: a false left skips the record call, and a true left yields
        // the right value, 2.
        assertEquals("x", eval(new AlternativeMatcher(NullOperand.INSTANCE, new StringLiteral("x"))));
        assertEquals(1, eval(new AlternativeMatcher(num(1), new StringLiteral("x"))));
        assertEquals(false, eval(new AndOperator(new BooleanLiteral(false), new CallNode("record", list(num(1))))));
        assertTrue(provider.recorded.isEmpty());
        assertEquals(2, eval(new AndOperator(new BooleanLiteral(true), num(2))));
        // Not of null is true, so null counts as false.
        assertEquals(true, eval(new NotOperand(NullOperand.INSTANCE)));
    }

    @Test
    public void assignmentUpdatesTheNearestBindingAndDeclarationShadowsIt() {
        // n lives in the handler scope. ++ and -- return the old value (1, then 2) and write back
        // there. Plain assignment also updates that binding and adds nothing to the child scope.
        handler.scope.bindings.put("n", 1);
        assertEquals(1, eval(new IncrementExpression(name("n"))));
        assertEquals(2, handler.scope.bindings.get("n"));
        assertEquals(2, eval(new DecrementExpression(name("n"))));
        eval(new PairExpression(name("n"), num(10)));
        assertEquals(10, handler.scope.bindings.get("n"));
        assertFalse(scope.bindings.containsKey("n"));

        // The declaration creates n = 3 and an unset m in the child scope. This shadows the outer
        // n, which stays 10.
        new DeclarationList(list(new PairExpression(name("n"), num(3)), name("m"))).process(scope, handler);
        assertEquals(3, eval(name("n")));
        assertTrue(scope.bindings.containsKey("m"));
        assertEquals(10, handler.scope.bindings.get("n"));
        // names are looked up through the parents: the handler is bound under its config name in the connector's scope
        assertSame(handler, eval(name("cfg")));
        // An unbound name throws instead of yielding null.
        assertThrows(RuntimeException.class, () -> eval(name("missing")));
    }

    @Test
    public void loopsStopOnBreakSkipOnContinueAndPassReturnOut() {
        // while (i < 10) { i++; if (i == 4) break; if (i == 2) continue; record(i); }
        handler.scope.bindings.put("i", 0);
        // Trace: i = 1 is recorded, 2 hits continue, 3 is recorded, and at 4 EmptyResultCommand
        // ends the loop, giving [1, 3]. The loop's own result has a null value and locked false.
        NodeResult result = new SequencedFilter(new RangeCheckComparator(name("i"), num(10)), block(
                stmt(new IncrementExpression(name("i"))),
                new OperatorNode(new EqualityComparator(name("i"), num(4)), new EmptyResultCommand(), null, (byte) 2),
                new OperatorNode(new EqualityComparator(name("i"), num(2)), new ContinueNode(), null, (byte) 2),
                stmt(new CallNode("record", list(name("i")))))).process(scope, handler);
        assertEquals(Arrays.asList((Object) 1, 3), provider.recorded);
        assertNull(result.value);
        assertFalse(result.locked);

        // a return inside a loop ends the loop and the block around it
        NodeResult returned = block(
                new CompositeOperation(null, new BooleanLiteral(true), null, block(new ReturnNode(new StringLiteral("out")))),
                stmt(new CallNode("record", list(num(99))))).process(scope, handler);
        // The for-loop has no init or update and a true condition, so only the return can end it.
        // record(99) never runs, and the block result keeps marked set with value "out". That
        // leaves two recorded entries.
        assertEquals("out", returned.value);
        assertTrue(returned.marked);
        assertEquals(2, provider.recorded.size());
    }

    @Test
    public void tryRunsFallbackWithTheErrorBoundToItsName() {
        // The middle step reads an unbound name and throws. record(1) has already run, and
        // record(2) never runs.
        StepSequence failing = block(stmt(new CallNode("record", list(num(1)))), stmt(name("missing")),
                stmt(new CallNode("record", list(num(2)))));
        // The fallback gets the thrown TrackedException bound under error and returns it. When the
        // try block returns 5 normally, the fallback is skipped.
        NodeResult caught = new FallbackPatternNode(failing, block(new ReturnNode(name("error"))), name("error"))
                .process(scope, handler);
        assertTrue(caught.value instanceof TrackedException);
        assertEquals(Arrays.asList((Object) 1), provider.recorded);

        NodeResult passed = new FallbackPatternNode(block(new ReturnNode(num(5))), block(new ReturnNode(num(6))), name("error"))
                .process(scope, handler);
        assertEquals(5, passed.value);
    }

    @Test
    public void literalsBuildJsonListsAndContainerAccess() throws Exception {
        HashMap<String, Node> entries = new HashMap<>();
        entries.put("k", num(1));
        // ObjectLiteral evaluates to a JSONObject and CompositeExpression to a List, keeping each
        // element's type.
        JSONObject json = (JSONObject) eval(new ObjectLiteral(entries));
        assertEquals(1, json.get("k"));
        List items = (List) eval(new CompositeExpression(list(num(1), new StringLiteral("b"))));
        assertEquals(Arrays.asList(1, "b"), items);

        handler.scope.bindings.put("json", json);
        handler.scope.bindings.put("items", new ArrayList<>(items));
        handler.scope.bindings.put("array", new JSONArray("[5]"));
        // GetExpression reads JSONObjects by key and Lists or JSONArrays by position.
        // PutExpression writes into the bound list in place, so the binding sees "a".
        assertEquals(1, eval(new GetExpression(name("json"), new StringLiteral("k"))));
        assertEquals("b", eval(new GetExpression(name("items"), num(1))));
        assertEquals(5, eval(new GetExpression(name("array"), num(0))));
        eval(new PutExpression(name("items"), num(0), new StringLiteral("a")));
        assertEquals("a", ((List) handler.scope.bindings.get("items")).get(0));
        // an unsupported container is reported and gives null
        assertNull(eval(new GetExpression(num(1), num(0))));
    }

    // The reflection search goes into the elements of an array it meets; asked for values with no query, it has none.
    @Test
    public void referenceSearchListsArrayElementsAndGivesNoValuesWithoutAQuery() {
        // toList turns both object arrays and primitive arrays into lists of boxed elements.
        assertEquals(Arrays.asList("a", "b"), ReferenceChainFinder.toList(new String[]{"a", "b"}, false, false, true));
        assertEquals(Arrays.asList(1, 2), ReferenceChainFinder.toList(new int[]{1, 2}, false, false, true));
        // A query list holding a name and null gives an empty list, not null.
        assertEquals(new ArrayList<>(), ReflectBridge.findChainValues(handler, scope, new ArrayList<>(Arrays.asList("x", null))));
    }

    // A script's data record with a title and no ad type (every JSON key is "", so the title is what stands there).
    @Test
    public void dataRecordKeepsATitleSetWithoutAType() {
        // Each createStorage call gives a new data model, so the title set here is the only field
        // filled.
        BridgeDataModel data = SdkBridgeFunctions.createStorage();
        data.title = "t";
        assertEquals("t", data.toJson().opt(""));
    }

    @Test
    public void parserBuildsLiteralsNamesAndCallsFromTokens() {
        // Integer tokens are sized by value: 5 fits an int and becomes IntegerValue, while
        // 5000000000 is too big and becomes LongLiteral. These checks rely on the nodes' equals.
        assertEquals(new IntegerValue(5), parse(new Token(TokenType.INTEGER, "5")));
        assertEquals(new LongLiteral(5000000000L), parse(new Token(TokenType.INTEGER, "5000000000")));
        assertEquals(new NumberValue(2.5), parse(new Token(TokenType.DECIMAL, "2.5")));
        assertEquals(new BooleanLiteral(true), parse(new Token(TokenType.BOOLEAN, "true")));
        assertEquals(new StringLiteral("s"), parse(new Token(TokenType.STRING, "s")));
        // An identifier followed by a symbol that opens no call stays a plain Operand.
        assertEquals(new Operand("x"), parse(new Token(TokenType.IDENTIFIER, "x"), new Token(TokenType.SYMBOL, ";")));
        // every symbol the parser looks for is a hidden string: "" stands for the call's "(" and ")"
        assertEquals(new CallNode("f", list()),
                parse(new Token(TokenType.IDENTIFIER, "f"), new Token(TokenType.SYMBOL, ""), new Token(TokenType.SYMBOL, "")));
        // A lone symbol that starts no expression raises ParseException.
        assertThrows(ParseException.class, () -> parse(new Token(TokenType.SYMBOL, "?")));
    }

    static Node parse(Token... tokens) {
        return new ExpressionParser().parseLogical(new ArrayList<>(Arrays.asList(tokens)));
    }
}
