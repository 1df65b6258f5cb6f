// Stand-in for brigadier's dispatcher.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommandDispatcher<S> {
    private static final Pattern WORD = Pattern.compile("\"([^\"]*)\"|(\\S+)");
    private final Node<S> root = new Node<>(null, null);

    public void register(Node<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        Node<S> node = root;
        Matcher matcher = WORD.matcher(input);
        while (matcher.find()) {
            String word = matcher.group(1) != null ? matcher.group(1) : matcher.group(2);
            // Takes the first child that fits, whereas brigadier tries each candidate and keeps
            // the best parse. An argument node here accepts any word or quoted text as a raw
            // string, with none of brigadier's escapes or limits on unquoted characters.
            node = node.children.stream().filter(c -> c.requirement.test(source) && (c.literal == null || c.literal.equals(word)))
                    .findFirst().orElseThrow(() -> new CommandSyntaxException("Unknown or incomplete command: " + input));
            if (node.literal == null) context.arguments.put(node.argument, word);
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(context);
    }

    /** A literal, or a string argument when literal is null. */
    public static class Node<S> {
        private final String literal;
        private final String argument;
        private final List<Node<S>> children = new ArrayList<>();
        private Predicate<S> requirement = s -> true;
        private Command<S> command;

        public Node(String literal, String argument) {
            this.literal = literal;
            this.argument = argument;
        }

        public Node<S> then(Node<S> child) { children.add(child); return this; }
        public Node<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
        public Node<S> executes(Command<S> command) { this.command = command; return this; }
    }

    public interface Command<S> {
        int run(CommandContext<S> context) throws CommandSyntaxException;
    }

    public static class CommandContext<S> {
        private final S source;
        final Map<String, String> arguments = new HashMap<>();

        CommandContext(S source) { this.source = source; }
        public S getSource() { return source; }
        public String getArgument(String name) { return arguments.get(name); }
    }

    public static class CommandSyntaxException extends Exception {
        public CommandSyntaxException(String message) { super(message); }
    }
}
