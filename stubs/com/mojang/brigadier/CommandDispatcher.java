// Stand-in for brigadier's CommandDispatcher: walks the registered literal/argument tree.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        CommandContext<S> context = new CommandContext<>(source);
        List<ArgumentBuilder<S, ?>> nodes = roots;
        Command<S> command = null;
        while (reader.canRead()) {
            ArgumentBuilder<S, ?> match = null;
            for (ArgumentBuilder<S, ?> node : nodes) {
                int start = reader.cursor;
                try {
                    if (node.getRequirement().test(source) && node.parse(reader, context)
                            && (!reader.canRead() || reader.peek() == ' ')) {
                        match = node;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    // not this node: try the next one
                }
                reader.cursor = start;
            }
            if (match == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
            command = match.getCommand();
            nodes = match.getArguments();
            if (reader.canRead()) reader.cursor++;
        }
        if (command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return command.run(context);
    }
}
