/*
 * Registers the /arcane command and answers it with the running player's enchantment knowledge,
 * read through the platform. Each entry becomes its key plus its tier's display name, the strings
 * are sorted and joined with commas, and an empty map sends the 'none' message instead.
 */
package com.pridatra.arcane.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.pridatra.arcane.platform.ArcanePlatform;

import java.util.stream.Collectors;

import net.minecraft.commands.*;
import net.minecraft.network.chat.Component;

/** {@code /arcane} tells the player who runs it which enchantments it knows, and how well. */
public final class ArcaneCommand {
    private ArcaneCommand() {
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) {
        dispatcher.register(Commands.literal("arcane").executes(ArcaneCommand::show));
    }

    private static int show(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        // getPlayerOrException throws when the source is not a player, which fails the command
        // before any message is built.
        var known = ArcanePlatform.get().knowledge(ctx.getSource().getPlayerOrException()).tiers();
        String list = known.entrySet().stream().map(e -> e.getKey() + " " + e.getValue().displayName().getString())
                .sorted().collect(Collectors.joining(", "));
        ctx.getSource().sendSuccess(() -> known.isEmpty() ? Component.translatable("commands.arcane.knowledge.none")
                : Component.translatable("commands.arcane.knowledge", list), false);
        // The number of known enchantments is the command's result, 0 when the map is empty.
        return known.size();
    }
}
