package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Tokenizer {
    static {
        StringFog.decrypt("", "");
    }

    public static final String keywordOne = StringFog.decrypt("", "");
    public static final String keywordTwo = StringFog.decrypt("", "");
    public static final Pattern identifierPattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern doubleQuotedPattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern singleQuotedPattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern numberPattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern operatorPattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern wordPattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern symbolPattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern namePattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final List keywords = Arrays.asList(new String[]{StringFog.decrypt("", ""),            StringFog.decrypt("", ""),            StringFog.decrypt("", ""),            StringFog.decrypt("", ""),            StringFog.decrypt("", ""),            StringFog.decrypt("", ""),            StringFog.decrypt("", "")});

    public static String findMatch(Pattern pattern, String query, int offset) {
        Matcher matcher = pattern.matcher(query);
        matcher.region(offset, query.length());
        return matcher.find() ? query.substring(matcher.start(), matcher.end()) : null;
    }

    public static ArrayList tokenize(String tag, String query, String tokenizerName) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (i < tokenizerName.length()) {
            char charAt;
            if (i + 1 < tokenizerName.length()) {
                charAt = tokenizerName.charAt(i + 1);
            } else {
                charAt = '\u0000';
            }
            switch (tokenizerName.charAt(i)) {
                case '\n':
                    break;
                case '%':
                case '(':
                case ')':
                case '*':
                case ',':
                case '.':
                case ':':
                case ';':
                case '?':
                case '[':
                case ']':
                case '{':
                case '}':
                    arrayList.add(new Token(TokenType.SYMBOL, "" + tokenizerName.charAt(i)));
                    break;
                case '!':
                case '<':
                case '=':
                case '>':
                    if (charAt == '=') {
                        arrayList.add(new Token(TokenType.SYMBOL, MessageBuilder.build("", "", new StringBuilder().append(tokenizerName.charAt(i)))));
                        i += 2;
                        continue;
                    }
                    arrayList.add(new Token(TokenType.SYMBOL, "" + tokenizerName.charAt(i)));
                    break;
                case '"':
                    String findMatch = findMatch(doubleQuotedPattern, tokenizerName, i);
                    if (findMatch == null) {
                        RuleErrorReporter.report(MessageBuilder.build("", "", new StringBuilder(), tag), MessageBuilder.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(i), query), null, null);
                        break;
                    }
                    // strip the surrounding quotes
                    String substring = findMatch.substring(1, findMatch.length() - 1);
                    arrayList.add(new Token(TokenType.STRING, substring));
                    i += substring.length() + 2;
                    continue;
                case '\'':
                    String findMatch2 = findMatch(singleQuotedPattern, tokenizerName, i);
                    if (findMatch2 == null) {
                        RuleErrorReporter.report(MessageBuilder.build("", "", new StringBuilder(), tag), MessageBuilder.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(i), query), null, null);
                        break;
                    }
                    String substring2 = findMatch2.substring(1, findMatch2.length() - 1);
                    // a single quoted character becomes its character code
                    arrayList.add(new Token(substring2.length() == 1 ? TokenType.INTEGER : TokenType.STRING, substring2.length() == 1 ? String.valueOf((int) substring2.charAt(0)) : substring2));
                    i += substring2.length() + 2;
                    continue;
                case '+':
                    if (charAt == '+') {
                        arrayList.add(new Token(TokenType.SYMBOL, StringFog.decrypt("", "")));
                        i += 2;
                        continue;
                    }
                    arrayList.add(new Token(TokenType.SYMBOL, "" + tokenizerName.charAt(i)));
                    break;
                case '-':
                    if (charAt == '-') {
                        arrayList.add(new Token(TokenType.SYMBOL, StringFog.decrypt("", "")));
                        i += 2;
                        continue;
                    }
                    arrayList.add(new Token(TokenType.SYMBOL, "" + tokenizerName.charAt(i)));
                    break;
                case '/':
                    arrayList.add(new Token(TokenType.SYMBOL, "" + tokenizerName.charAt(i)));
                    break;
                default:
                    if (Character.isWhitespace(tokenizerName.charAt(i))) {
                        break;
                    }
                    TokenType tokenType = TokenType.WORD;
                    String findMatch3 = findMatch(wordPattern, tokenizerName, i);
                    if (TextUtils.isEmpty(findMatch3)) {
                        tokenType = TokenType.IDENTIFIER;
                        findMatch3 = findMatch(identifierPattern, tokenizerName, i);
                        if (!TextUtils.isEmpty(findMatch3)) {
                            if (findMatch3.equals(keywordOne) || findMatch3.equals(keywordTwo)) {
                                tokenType = TokenType.BOOLEAN;
                            } else if (keywords.contains(findMatch3)) {
                                tokenType = TokenType.KEYWORD;
                            }
                        }
                    }
                    if (TextUtils.isEmpty(findMatch3)) {
                        tokenType = TokenType.DECIMAL;
                        findMatch3 = findMatch(numberPattern, tokenizerName, i);
                    }
                    if (TextUtils.isEmpty(findMatch3)) {
                        tokenType = TokenType.INTEGER;
                        findMatch3 = findMatch(operatorPattern, tokenizerName, i);
                    }
                    if (TextUtils.isEmpty(findMatch3)) {
                        tokenType = TokenType.SYMBOL;
                        findMatch3 = findMatch(namePattern, tokenizerName, i);
                    }
                    if (TextUtils.isEmpty(findMatch3)) {
                        tokenType = TokenType.SYMBOL;
                        findMatch3 = findMatch(symbolPattern, tokenizerName, i);
                    }
                    if (!TextUtils.isEmpty(findMatch3)) {
                        arrayList.add(new Token(tokenType, findMatch3));
                        i += findMatch3.length();
                        continue;
                    }
                    RuleErrorReporter.report(MessageBuilder.build("", "", new StringBuilder(), tag), MessageBuilder.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(tokenizerName.charAt(i)).append(StringFog.decrypt("", "")).append(i), query), null, null);
                    break;
            }
            i++;
        }
        return arrayList;
    }
}
