/*
 * Tokenizes a script, then reads statements one after another with a single ExpressionParser and
 * collects them into a StepSequence. A script with no tokens gives an empty sequence.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

// Turns a rule's script into the sequence of steps RuleNode runs.
public final class RuleParser {

    private RuleParser() {
    }

    public static StepSequence parse(String tag, String name, String script) {
        ArrayList tokens = Tokenizer.tokenize(tag, name, script);
        ExpressionParser parser = new ExpressionParser();
        ArrayList steps = new ArrayList();
        // The loop ends only when the parser's index passes the last token, so parseStatement must
        // advance index.
        while (parser.index < tokens.size()) {
            parser.nestDepth++;
            steps.add(parser.parseStatement(tokens));
        }
        return new StepSequence(steps, (byte) 0);
    }
}
