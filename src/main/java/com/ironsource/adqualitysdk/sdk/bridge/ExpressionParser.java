/*
 * Turns a list of Token objects into a tree of Node expressions and Step statements by recursive
 * descent, using one cursor (index) that moves forward through the list. Statement parsing
 * (parseStatement, parseBlock) calls into expression parsing, which descends parseLogical,
 * parseRelational, parseAdditive, parseMultiplicative, parsePostfix and then parsePrimary. At each
 * binary level the left operand comes from the level below and the right operand from a recursive
 * call to the same level, so operators on one level group to the right. Built nodes and steps go
 * through internNode or internExpr, whose static caches are shared by all parser instances. Errors
 * end in a ParseException that carries nestDepth.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ExpressionParser {
    /**
     * Position of the next token to read. nextToken advances it, and a level that reads a token it
     * cannot use steps it back by one so the level above can read that token again.
     */
    public int index;
    /**
     * Count of blocks currently open. parseBlock raises it on entry and lowers it on exit, and the
     * value is stored into StepSequence and OperatorNode. As a byte it wraps after 127.
     */
    public byte groupLevel;
    /**
     * Passed into every ParseException. parseBlock adds one for each statement and one at the
     * closing token, and nothing lowers it, so it counts statements parsed rather than current
     * depth.
     */
    public int nestDepth;

    static {
        // Runs once when the class loads and sets the token texts below before any parse. The
        // result of this first call is not kept.
        StringFog.decrypt("", "");
        tokenIdentifierPrefix = StringFog.decrypt("", "");
        tokenInvokeStart = StringFog.decrypt("", "");
        tokenStringLiteral = StringFog.decrypt("", "");
        tokenCallEnd = StringFog.decrypt("", "");
        tokenDotAccess = StringFog.decrypt("", "");
        tokenIndexStart = StringFog.decrypt("", "");
        tokenAssignOp = StringFog.decrypt("", "");
        tokenBlockOpen = StringFog.decrypt("", "");
        tokenBlockClose = StringFog.decrypt("", "");
        tokenSeparator = StringFog.decrypt("", "");
        tokenNullKeyword = StringFog.decrypt("", "");
        tokenSpecialKeyword = StringFog.decrypt("", "");
        tokenArrayOpen = StringFog.decrypt("", "");
        // Both caches are plain HashMaps held in static fields, so entries persist across parsers
        // and parses; nothing in this class removes them.
        nodeCache = new HashMap<>();
        exprCache = new HashMap<>();
    }

    /**
     * Token texts that parseStatement and parsePrimary compare with Token.label to choose which
     * form to parse.
     */
    public static final String tokenIdentifierPrefix;
    public static final String tokenInvokeStart;
    public static final String tokenStringLiteral;
    public static final String tokenCallEnd;
    public static final String tokenDotAccess;
    public static final String tokenIndexStart;
    public static final String tokenAssignOp;
    public static final String tokenBlockOpen;
    public static final String tokenBlockClose;
    public static final String tokenSeparator;
    public static final String tokenNullKeyword;
    public static final String tokenSpecialKeyword;
    public static final String tokenArrayOpen;
    /**
     * Maps each node to itself, so lookups depend on the equals and hashCode of the node classes.
     */
    public static final HashMap nodeCache;
    public static final HashMap exprCache;

    /**
     * A parser starts reading at the first token, with no open blocks and zero depth.
     */
    public ExpressionParser() {
        super();
        this.index = 0;
        this.nestDepth = 0;
        this.groupLevel = 0;
    }

    /**
     * Parses a named output: a STRING token gives the name, a required separator token follows,
     * and the rest is parsed as a full expression with parseLogical. Any other kind of first token
     * throws ParseException with that token in the message.
     */
    public static Pair parseOutput(ExpressionParser parser, List tokens) {
        Token token = parser.nextToken(tokens);
        if(token.owner != TokenType.STRING) {
            StringBuilder builder = new StringBuilder(StringFog.decrypt("", ""));
            builder.append(token);
            throw new ParseException(parser.nestDepth, builder.toString(), null);
        }
        String name = token.label;
        parser.expectToken(parser.nextToken(tokens), StringFog.decrypt("", ""), name, StringFog.decrypt("", ""));
        return new Pair<>(name, parser.parseLogical(tokens));
    }

    // Returns the cached equal node, so equal nodes share one instance
    public static Node internNode(Node node) {
        Node existing = (Node) nodeCache.get(node);
        if(existing == null) {
            // The key and the value are the same object, so the first equal node seen stays the
            // shared instance for as long as the static cache lives.
            nodeCache.put(node, node);
            return node;
        }
        return existing;
    }

    // Returns the cached equal step, so equal steps share one instance
    public static Step internExpr(Step step) {
        Step existing = (Step) exprCache.get(step);
        if(existing == null) {
            // Same scheme as internNode, applied to statements in exprCache.
            exprCache.put(step, step);
            return step;
        }
        return existing;
    }

    /**
     * Builds an error text from the expected item, an optional context and the actual item, then
     * an optional hint. A null context and a null hint each add nothing.
     */
    public static String formatMessage(String expected, String actual, Object context, String hint) {
        String contextText = context != null ? StringFog.decrypt("", "") + context : "";
        return MessageBuilder.append("", "",
                new StringBuilder().append(StringFog.decrypt("", "")).append(expected).append(contextText),
                actual).append(hint != null ? MessageBuilder.build("", "", new StringBuilder(), hint) : "").toString();
    }

    /**
     * Parses one multiplicative operand and then at most one operator on this level. Recursing for
     * the right side makes three operands joined by the subtraction token become Subtract(a,
     * Subtract(b, c)), not Subtract(Subtract(a, b), c).
     */
    public final Node parseAdditive(List tokens) {
        Node left = parseMultiplicative(tokens);
        if(this.index < tokens.size()) {
            String token = nextToken(tokens).label;
            if(token.equals(StringFog.decrypt("", ""))) {
                return internNode(new AddOperator(left, parseAdditive(tokens)));
            }
            if(token.equals(StringFog.decrypt("", ""))) {
                return internNode(new SubtractOperator(left, parseAdditive(tokens)));
            }
            // The increment and decrement forms take no right operand and cast the left side to
            // Operand, so a left side of any other node type throws ClassCastException.
            if(token.equals(StringFog.decrypt("", ""))) {
                return internNode(new IncrementExpression(((Operand)left)));
            }
            if(token.equals(StringFog.decrypt("", ""))) {
                return internNode(new DecrementExpression(((Operand)left)));
            }
            // No operator of this level was found, so the token is handed back to the caller's
            // level.
            --this.index;
        }
        return left;
    }

    /**
     * Parses a primary and then applies suffixes in a loop, so each suffix wraps the node built so
     * far. Member access goes to parseCallTail. The indexing form reads a key expression and a
     * closing token, then becomes PutExpression if a value token follows and GetExpression if not.
     */
    public final Node parsePostfix(List tokens) {
        Node node1 = this.parsePrimary(tokens);
        while(this.index < tokens.size()) {
            String token = this.nextToken(tokens).label;
            if(token.equals(StringFog.decrypt("", ""))) {
                node1 = this.parseCallTail(node1, tokens);
                continue;
            }
            // Any other token ends the suffix chain and is given back.
            if(!token.equals(StringFog.decrypt("", ""))) {
                --this.index;
                return node1;
            }
            Node node2 = this.parseLogical(tokens);
            this.expectToken(this.nextToken(tokens), StringFog.decrypt("", ""), node2, StringFog.decrypt("", ""));
            Token token_ = this.nextToken(tokens);
            if(!token_.label.equals(StringFog.decrypt("", ""))) {
                // No value follows the key, so the token just read is given back and a read
                // (GetExpression) is built.
                --this.index;
                node1 = internNode(new GetExpression(node1, node2));
                continue;
            }
            // The loop goes on after a PutExpression, so later suffixes apply to the PutExpression
            // node.
            node1 = internNode(new PutExpression(node1, node2, this.parseLogical(tokens)));
        }
        return node1;
    }

    /**
     * Same shape as parseAdditive, one level tighter, with three operators, each grouping to the
     * right through recursion.
     */
    public final Node parseMultiplicative(List tokens) {
        Node left = parsePostfix(tokens);
        if(this.index < tokens.size()) {
            String token = nextToken(tokens).label;
            if(token.equals(StringFog.decrypt("", ""))) {
                return internNode(new MultiplyOperator(left, parseMultiplicative(tokens)));
            }
            if(token.equals(StringFog.decrypt("", ""))) {
                return internNode(new DivideOperator(left, parseMultiplicative(tokens)));
            }
            if(token.equals(StringFog.decrypt("", ""))) {
                return internNode(new ModuloOperator(left, parseMultiplicative(tokens)));
            }
            --this.index;
        }
        return left;
    }

    /**
     * Entry point for a full expression and its loosest level. Its two operators build
     * AlternativeMatcher or AndOperator and group to the right.
     */
    public final Node parseLogical(List tokens) {
        Node left = parseRelational(tokens);
        if(index < tokens.size()) {
            String token = nextToken(tokens).label;
            if(token.equals(StringFog.decrypt("", ""))) {
                return internNode(new AlternativeMatcher(left, parseLogical(tokens)));
            }
            if(token.equals(StringFog.decrypt("", ""))) {
                return internNode(new AndOperator(left, parseLogical(tokens)));
            }
            --this.index;
        }
        return left;
    }

    /**
     * Parses one operand, choosing by token type. An identifier reads one token ahead, so at least
     * one token must follow it. That token makes a call (CallNode with an argument list), a pair
     * whose value is a full expression, or is given back to leave a plain Operand.
     */
    public final Node parsePrimary(List tokens) {
        Token token = this.nextToken(tokens);
        if(token.owner == TokenType.IDENTIFIER) {
            String name = token.label;
            String following = this.nextToken(tokens).label;
            if(following.equals(StringFog.decrypt("", ""))) {
                return internNode(new CallNode(name, this.parseList(tokens, StringFog.decrypt("", ""), new ListFunction(this))));
            }
            if(following.equals(StringFog.decrypt("", ""))) {
                Node key = internNode(new Operand(name));
                Node value = parseLogical(tokens);
                return internNode(new PairExpression(((Operand)key), value));
            }
            --this.index;
            return internNode(new Operand(name));
        }
        if(token.owner != TokenType.STRING &&
                token.owner != TokenType.INTEGER &&
                token.owner != TokenType.DECIMAL &&
                token.owner != TokenType.BOOLEAN) {
            // WORD tokens become a ClassLiteral holding the token text.
            if(token.owner == TokenType.WORD) {
                return internNode(new ClassLiteral(token.label));
            }
            Node node = null;
            if(token.owner == TokenType.KEYWORD) {
                // The null keyword gives the shared NullOperand.INSTANCE directly, without
                // interning.
                if(token.label.equals(tokenNullKeyword)) {
                    synchronized(NullOperand.class) {
                        node = NullOperand.INSTANCE;
                    }
                }
                else if(token.label.equals(tokenSpecialKeyword)) {
                    // The special keyword must be followed by a required token and is then handled
                    // as the base of a member access through parseCallTail.
                    expectToken(nextToken(tokens), StringFog.decrypt("", ""), token, StringFog.decrypt("", ""));
                    node = parseCallTail(internNode(new Operand(tokenSpecialKeyword)), tokens);
                }
                return node;
            }
            // failParse always throws. The throw null after it is never reached and only ends this
            // path for the compiler.
            if(token.owner != TokenType.SYMBOL) {
                failParse(StringFog.decrypt("", "") + token);
                throw null;
            }
            String symbol = token.label;
            // Prefix form built as Subtract(IntegerValue(0), operand). Its operand is only a
            // primary, so a later suffix wraps the whole Subtract node rather than the operand
            // alone.
            if(symbol.equals(StringFog.decrypt("", ""))) {
                Node index = internNode(new IntegerValue(0));
                Node right = this.parsePrimary(tokens);
                Node assign = new SubtractOperator(index, right);
                return internNode(assign);
            }
            // Grouping form: a full inner expression wrapped in PostIncNode, after which the
            // closing token is required.
            if(symbol.equals(StringFog.decrypt("", ""))) {
                Node operand = this.parseLogical(tokens);
                Node inc = new PostIncNode(operand);
                inc = internNode(inc);
                String right2 = StringFog.decrypt("", "");
                expectToken(nextToken(tokens), right2, inc, StringFog.decrypt("", ""));
                return inc;
            }
            if(symbol.equals(StringFog.decrypt("", ""))) {
                // List literal: elements are parsed by ListFunction up to the closing token and
                // collected into a CompositeExpression.
                ArrayList items = parseList(tokens, StringFog.decrypt("", ""), new ListFunction(this));
                return internNode(new CompositeExpression(items));
            }
            if(symbol.equals(tokenBlockOpen)) {
                HashMap map = new HashMap();
                // Object literal: NativeAdFunction yields Pair entries that are copied into a
                // HashMap. With a duplicate key, the later pair overwrites the earlier one.
                ArrayList keyValuePairs = parseList(tokens, StringFog.decrypt("", ""), new NativeAdFunction(this));
                Iterator nativeAdIterator = keyValuePairs.iterator();
                while(true) {
                    if(!nativeAdIterator.hasNext()) {
                        break;
                    }
                    Pair keyValue = (Pair)nativeAdIterator.next();
                    map.put(keyValue.first, keyValue.second);
                }
                return internNode(new ObjectLiteral(map));
            }
            if(symbol.equals(StringFog.decrypt("", ""))) {
                // This prefix covers a whole postfix chain, unlike the zero-subtraction form
                // above, which covers only a primary.
                Node operand = this.parsePostfix(tokens);
                return internNode(new NotOperand(operand));
            }
            failParse(StringFog.decrypt("", "") + token.label);
            throw null;
        }
        if(token.owner == TokenType.INTEGER) {
            try {
                // An int is tried first, then a long. For example, 3000000000 is above
                // Integer.MAX_VALUE (2147483647), so it becomes a LongLiteral. If neither parse
                // works, control falls through to the StringLiteral at the end.
                return internNode(new IntegerValue(Integer.parseInt(token.label)));
            }
            catch(Exception e) {
                try {
                    return internNode(new LongLiteral(Long.parseLong(token.label)));
                }
                catch(Exception ee) {
                }
            }
        }
        else if(token.owner == TokenType.DECIMAL) {
            // A NumberFormatException from Double.parseDouble is not caught here and leaves as
            // itself, not as a ParseException.
            return internNode(new NumberValue(Double.parseDouble(token.label)));
        }
        else if(token.owner == TokenType.BOOLEAN) {
            // Boolean.parseBoolean gives true only for "true" in any letter case and false for any
            // other text.
            return internNode(new BooleanLiteral(Boolean.parseBoolean(token.label)));
        }
        // STRING tokens end here, as do INTEGER labels that fit neither int nor long.
        return internNode(new StringLiteral(token.label));
    }

    /**
     * Returns the token at the cursor without moving it, or null past the end, where nextToken
     * would throw instead.
     */
    public final Token peekToken(ArrayList tokens) {
        try {
            if(index >= tokens.size()) {
                return null;
            }
            return (Token)tokens.get(index);
        }
        catch(Exception e) {
            throw new ParseException(nestDepth, StringFog.decrypt("", ""), e);
        }
    }

    /**
     * Six operators share this one level, the equality-style ones and the bitwise ones alike. Any
     * chain of them groups to the right whatever the mix, for example op1(x, op2(y, z)).
     */
    public final Node parseRelational(List tokens) {
        Node left = parseAdditive(tokens);
        if(index < tokens.size()) {
            String token = nextToken(tokens).label;
            if(token.equals(StringFog.decrypt("", ""))) {
                return internNode(new EqualityComparator(left, parseRelational(tokens)));
            }
            if(token.equals(StringFog.decrypt("", ""))) {
                return internNode(new NotEqualComparator(left, parseRelational(tokens)));
            }
            if(token.equals(StringFog.decrypt("", ""))) {
                return internNode(new RangeCheckComparator(left, parseRelational(tokens)));
            }
            if(token.equals(StringFog.decrypt("", ""))) {
                return internNode(new BitOrNode(left, parseRelational(tokens)));
            }
            if(token.equals(StringFog.decrypt("", ""))) {
                return internNode(new BitXorNode(left, parseRelational(tokens)));
            }
            if(token.equals(StringFog.decrypt("", ""))) {
                return internNode(new BitAndNode(left, parseRelational(tokens)));
            }
            --this.index;
        }
        return left;
    }

    /**
     * Reads one token and picks a statement form from its label. If none matches, the token is
     * given back and parsed as an expression statement. Several forms require fixed tokens after
     * them through consumeToken, and any mismatch throws ParseException.
     */
    public final Step parseStatement(ArrayList tokens) {
        String token = this.nextToken(tokens).label;
        if(token.equals(StringFog.decrypt("", ""))) {
            // This token alone makes a statement with no expression.
            return internExpr(new ExpressionStatement(null));
        }
        if(token.equals(tokenIndexStart)) {
            this.consumeToken(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            return internExpr(new EmptyResultCommand());
        }
        if(token.equals(tokenAssignOp)) {
            this.consumeToken(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            return internExpr(new ContinueNode());
        }
        if(token.equals(tokenIdentifierPrefix)) {
            this.consumeToken(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            // Conditional form: a condition, a required closing token, then one statement as the
            // body.
            Node condition = parseLogical(tokens);
            expectToken(nextToken(tokens), StringFog.decrypt("", ""), condition, StringFog.decrypt("", ""));
            Step body = this.parseStatement(tokens);
            Step elseBranch = null;
            if(this.index < tokens.size()) {
                Token nextToken = this.peekToken(tokens);
                // The optional second branch is taken only when a token remains and matches
                // tokenInvokeStart. The nested body call runs first, so with nested conditionals
                // that token attaches to the innermost one still open.
                if(nextToken.label.equals(tokenInvokeStart)) {
                    ++this.index;
                    elseBranch = this.parseStatement(tokens);
                }
            }
            // Stores the block depth at the point the conditional is built.
            return internExpr(new OperatorNode(condition, body, elseBranch, this.groupLevel));
        }
        if(token.equals(tokenStringLiteral)) {
            this.consumeToken(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            String separator = StringFog.decrypt("", "");
            Node init = null;
            // Three-part header: the first and last expressions are optional, each decided by
            // peeking at the next token, and the middle expression is always parsed.
            if(!peekToken(tokens).label.equals(separator)) {
                init = parseLogical(tokens);
                String errorMessage = MessageBuilder.build("", "", new StringBuilder(), separator);
                expectToken(nextToken(tokens), separator, init, errorMessage);
            }
            Node condition = parseLogical(tokens);
            expectToken(nextToken(tokens), StringFog.decrypt("", ""), condition, StringFog.decrypt("", ""));
            String endToken = StringFog.decrypt("", "");
            Node update = null;
            if(!peekToken(tokens).label.equals(endToken)) {
                update = parseLogical(tokens);
                String errorMessage = MessageBuilder.build("", "", new StringBuilder(), endToken);
                expectToken(nextToken(tokens), endToken, update, errorMessage);
            }
            Step body = parseStatement(tokens);
            return internExpr(new CompositeOperation(init, condition, update, body));
        }
        // A required token, an expression, another required token, then the following statement
        // become a SequencedFilter.
        if(token.equals(tokenCallEnd)) {
            this.consumeToken(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            Node outcome = parseLogical(tokens);
            this.consumeToken(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            Step subsequent = this.parseStatement(tokens);
            return internExpr(new SequencedFilter(outcome, subsequent));
        }
        if(token.equals(tokenDotAccess)) {
            Step trueBranch;
            // The value is left out when the next token is the terminator. The terminator is only
            // peeked here and is consumed by expectToken below.
            if(this.peekToken(tokens).label.equals(StringFog.decrypt("", ""))) {
                trueBranch = internExpr(new ReturnNode(null));
            }
            else {
                Node value = this.parseLogical(tokens);
                trueBranch = internExpr(new ReturnNode(value));
            }
            this.expectToken(this.nextToken(tokens), StringFog.decrypt("", ""), trueBranch, StringFog.decrypt("", ""));
            return trueBranch;
        }
        // An opening token and a block, two required tokens, an IDENTIFIER bound as an Operand,
        // another required token, then an opening token and a second block become a
        // FallbackPatternNode.
        if(token.equals(tokenBlockClose)) {
            String blockOpen = tokenBlockOpen;
            this.consumeToken(tokens, blockOpen, StringFog.decrypt("", ""));
            StepSequence trueBranch = this.parseBlock(tokens);
            this.consumeToken(tokens, tokenSeparator, StringFog.decrypt("", ""));
            this.consumeToken(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            Token nameToken = this.nextToken(tokens);
            TokenType expectedType = TokenType.IDENTIFIER;
            String hint = StringFog.decrypt("", "");
            if(!nameToken.owner.equals(expectedType)) {
                // On a non-IDENTIFIER token, the message compares the expected and actual
                // TokenType names and uses the first block as context.
                failParse(formatMessage(expectedType.toString(), nameToken.owner.toString(), trueBranch, hint));
                throw null;
            }
            Operand variable = (Operand) internNode(new Operand(nameToken.label));
            this.consumeToken(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            this.consumeToken(tokens, blockOpen, StringFog.decrypt("", ""));
            StepSequence fallbackBlock = this.parseBlock(tokens);
            return internExpr(new FallbackPatternNode(trueBranch, fallbackBlock, variable));
        }
        if(token.equals(tokenBlockOpen)) {
            // The opening token has already been read, which is what parseBlock expects.
            return this.parseBlock(tokens);
        }
        if(token.equals(tokenArrayOpen)) {
            // Elements are parsed by ValueTypeCheckFunction up to a closing token.
            ArrayList items = this.parseList(tokens, StringFog.decrypt("", ""), new ValueTypeCheckFunction(this));
            return internExpr(new DeclarationList(items));
        }
        // Gives the token back so it can start the expression, which must then end with the
        // required terminator.
        --this.index;
        Node allowSaveMethod = this.parseLogical(tokens);
        expectToken(this.nextToken(tokens), StringFog.decrypt("", ""), allowSaveMethod, StringFog.decrypt("", ""));
        return internExpr(new ExpressionStatement(allowSaveMethod));
    }

    /**
     * The access token has already been read by the caller, and the next token must be an
     * IDENTIFIER. Then one token leads to an extra list read by ObjectCheckFunction, a required
     * token and then the argument list. Another token leads straight to the argument list.
     * Anything else is given back and becomes a FieldPath.
     */
    public final Node parseCallTail(Node base, List tokens) {
        ArrayList arguments = null;
        Token propertyToken = this.nextToken(tokens);
        if(propertyToken.owner != TokenType.IDENTIFIER) {
            throw new ParseException(this.nestDepth, StringFog.decrypt("", "") + propertyToken, null);
        }
        String propertyName = propertyToken.label;
        Token nextToken = this.nextToken(tokens);
        if(nextToken.label.equals(StringFog.decrypt("", ""))) {
            arguments = this.parseList(tokens, StringFog.decrypt("", ""), new ObjectCheckFunction(this));
            this.expectToken(this.nextToken(tokens), StringFog.decrypt("", ""), arguments, StringFog.decrypt("", ""));
        }
        else if(!nextToken.label.equals(StringFog.decrypt("", ""))) {
            --this.index;
            return internNode(new FieldPath(base, propertyName));
        }
        ArrayList callArguments = this.parseList(tokens, StringFog.decrypt("", ""), new ListFunction(this));
        // arguments stays null unless the extra list was present.
        return internNode(new MethodCallNode(base, propertyName, arguments, callArguments));
    }

    /**
     * Returns the token at the cursor and advances. Past the end, or with a list element that is
     * not a Token, it throws ParseException and keeps any cause.
     */
    public final Token nextToken(List tokens) {
        try {
            if(index >= tokens.size()) {
                throw new ParseException(nestDepth, StringFog.decrypt("", ""), null);
            }
            return (Token)tokens.get(index++);
        }
        catch(Exception e) {
            throw new ParseException(nestDepth, StringFog.decrypt("", ""), e);
        }
    }

    /**
     * Expects the opening token to be read already. It parses statements until the peeked label
     * matches the closing token, then steps over that token. An immediate closing token gives an
     * empty sequence. The StepSequence records this block's level, which is one more than the
     * enclosing level, for example 2 for a block inside a block.
     */
    public final StepSequence parseBlock(ArrayList tokens) {
        ArrayList statements = new ArrayList();
        byte groupLevel = ++this.groupLevel;
        Token nextToken = this.peekToken(tokens);
        while(!nextToken.label.equals(StringFog.decrypt("", ""))) {
            ++this.nestDepth;
            statements.add(this.parseStatement(tokens));
            nextToken = this.peekToken(tokens);
        }
        // Steps over the closing token that the loop only peeked at.
        ++this.index;
        ++this.nestDepth;
        this.groupLevel -= 1;
        return (StepSequence)internExpr(new StepSequence(statements, groupLevel));
    }

    /**
     * Reads elements with the converter, separated by a fixed token, until suffix. A suffix
     * straight away gives an empty list, and element, separator, element, suffix gives two
     * elements. A separator right before the suffix makes the converter start on the suffix token.
     */
    public final ArrayList parseList(List tokens, String suffix, ElementParser converter) {
        ArrayList arguments = new ArrayList<>();
        Token firstToken = nextToken(tokens);
        if(!firstToken.label.equals(suffix)) {
            // The first token was not the suffix, so it is given back to start the first element.
            --index;
            Object argument = converter.convert(tokens);
            arguments.add(argument);
            Token token = nextToken(tokens);
            while(token.label.equals(StringFog.decrypt("", ""))) {
                argument = converter.convert(tokens);
                arguments.add(argument);
                token = nextToken(tokens);
            }
            expectToken(token, suffix, arguments,
                    MessageBuilder.build("", "", MessageBuilder.append("", "", new StringBuilder(), suffix)));
        }
        return arguments;
    }

    /**
     * Throws through failParse when the token's label is not exactly expected. The message
     * includes the expected text, the actual label, the optional context and the hint.
     */
    public final void expectToken(Token token, String expected, Object context, String hint) {
        if(!token.label.equals(expected)) {
            failParse(formatMessage(MessageBuilder.build("", "", MessageBuilder.append("", "", new StringBuilder(), expected)),
                    MessageBuilder.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(token.label)),
                    context, hint));
            throw null;
        }
    }

    // Always throws; callers follow it with "throw null" so the compiler sees the path end
    public final ParseException failParse(String message) {
        throw new ParseException(nestDepth, message, null);
    }

    /**
     * Reads the next token and requires its label to be expected, with no context in any error.
     */
    public final void consumeToken(ArrayList tokens, String expected, String message) {
        expectToken(nextToken(tokens), expected, null, message);
    }

}
